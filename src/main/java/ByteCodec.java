/*
 * Holds a one-byte tag with either an in-memory output stream (write constructor) or an input
 * stream over a given array (read constructor). The read constructor also passes the tag and array
 * to PacketHandler at once.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 字节编解码
 */
public final class ByteCodec {
	
	/**
	 * 数据字节
	 */
	public byte value;
	/**
	 * Set only by the write constructor; null otherwise.
	 */
	ByteArrayOutputStream outBuffer = null;
	DataOutputStream dataOut = null;
	private ByteArrayInputStream inBuffer = null;
	DataInputStream dataIn = null;

	/**
	 * 构造一个空的
	 */
	public ByteCodec(){}
	
	/**
	 * 写
	 * 
	 * @param b
	 */
	public ByteCodec(byte b) {
		this.value = b;
		this.outBuffer = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(outBuffer);
	}
	
	/**
	 * 读
	 * 
	 * @param b
	 * @param data
	 */
	public ByteCodec(byte b, byte[] data) {
		this.value = b;
		this.inBuffer = new ByteArrayInputStream(data);
		this.dataIn = new DataInputStream(inBuffer);
		// 交给处理器处理
		PacketHandler.handle(b, data);
	}

	public final DataInputStream getDataIn() {
		return dataIn;
	}

	/**
	 * Either stream may be null, since each constructor opens at most one; close errors are
	 * ignored.
	 */
	public final void close() {
		try {
			if (dataIn != null)
				dataIn.close();
			if (dataOut != null)
				dataOut.close();
		} catch (IOException e) {
		}
	}
}
