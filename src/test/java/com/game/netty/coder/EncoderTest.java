/*
 * Checks that Encoder, run in an EmbeddedChannel, emits each outbound Message as its own frame of
 * a 4-byte length, a 4-byte id and the body written by Message.write, and that the buffer handed
 * out by the allocator's ioBuffer has a zero reference count once the channel is finished and
 * released.
 */
package com.game.netty.coder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.game.message.struct.Message;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.embedded.EmbeddedChannel;

public class EncoderTest {

	@Test
	public void eachMessageIsOneFrameOfLengthIdAndBody() {
		EmbeddedChannel channel = new EmbeddedChannel(new Encoder());
		channel.writeOutbound(message(0x0102, "hello"), message(9, "ab"));

		// The length counts the id and the body but not itself: 4 id bytes plus 5 for "hello"
		// gives 9, and 4 plus 2 for "ab" gives 6 below.
		assertArrayEquals(new byte[] {0, 0, 0, 9, 0, 0, 1, 2, 'h', 'e', 'l', 'l', 'o'},
				ByteBufUtil.getBytes((ByteBuf) channel.readOutbound()));
		assertArrayEquals(new byte[] {0, 0, 0, 6, 0, 0, 0, 9, 'a', 'b'},
				ByteBufUtil.getBytes((ByteBuf) channel.readOutbound()));
	}

	@Test
	public void closingReleasesTheCachedBuffer() {
		final ByteBuf[] last = new ByteBuf[1];
		EmbeddedChannel channel = new EmbeddedChannel(new Encoder());
		// Records the last buffer ioBuffer returns so its reference count can be read after the
		// channel closes.
		channel.config().setAllocator(new PooledByteBufAllocator(false) {
			public ByteBuf ioBuffer() {
				return last[0] = super.ioBuffer();
			}
		});
		channel.writeOutbound(message(1, "x"));
		channel.finishAndReleaseAll();
		assertEquals(0, last[0].refCnt());
	}

	private static Message message(final int id, final String body) {
		return new Message() {
			public int getId() {
				return id;
			}

			public void write(ByteBuf buf) {
				buf.writeBytes(body.getBytes());
			}
		};
	}
}
