/*
 * Checks the layout of an IdGenerator id: server id in the top 16 bits, epoch seconds in the next
 * 32, and a low 16-bit sequence that rises by one between consecutive calls, wrapping at 65536.
 */
package com.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdGeneratorTest {

	@Test
	public void idHoldsServerSecondsAndSequence() {
		long before = System.currentTimeMillis() / 1000;
		long first = IdGenerator.getId(7);
		long second = IdGenerator.getId(7);
		long after = System.currentTimeMillis() / 1000;

		assertEquals(7, first >>> 48);
		long seconds = (first >>> 16) & 0xFFFFFFFFL;
		assertTrue(seconds >= before && seconds <= after);
		assertEquals((first + 1) & 0xFFFF, second & 0xFFFF);
	}
}
