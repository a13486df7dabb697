package com.game.netty.coder;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import com.game.message.struct.Message;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.embedded.EmbeddedChannel;

public class EncoderTest {

	@Test
	public void eachMessageIsOneFrameOfLengthIdAndBody() {
		EmbeddedChannel channel = new EmbeddedChannel(new Encoder());
		channel.writeOutbound(message(0x0102, "hello"), message(9, "ab"));

		assertArrayEquals(new byte[] {0, 0, 0, 9, 0, 0, 1, 2, 'h', 'e', 'l', 'l', 'o'},
				ByteBufUtil.getBytes((ByteBuf) channel.readOutbound()));
		assertArrayEquals(new byte[] {0, 0, 0, 6, 0, 0, 0, 9, 'a', 'b'},
				ByteBufUtil.getBytes((ByteBuf) channel.readOutbound()));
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
