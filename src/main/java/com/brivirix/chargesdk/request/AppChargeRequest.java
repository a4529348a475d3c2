/*
 * Encodes a charge order as a fixed 67-byte packet: "QD", one 0xf1 separator byte, the order id
 * zero-padded to 32 bytes, then the token.
 */
package com.brivirix.chargesdk.request;

public class AppChargeRequest {
	private final byte[] sign = new byte[]{'Q','D'};
	private final byte separator = (byte)0xf1;
	private String orderId;
	private String token;
	
	public String getOrderId() {
		return orderId;
	}
	public String getToken() {
		return token;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
	public byte[] writeToStream(){
		byte[] datas = new byte[3 + 32 *2];
		int remain = 32;
		int pos = 0;
		int len = 2;
		System.arraycopy(sign, 0, datas, pos, len);
		pos += len;
		len = 1;
		datas[pos] = separator;
		pos += len;
		// getBytes() uses the platform default charset. An id over 32 bytes makes remain negative
		// and moves the token into the id field, and the token may take at most 32 bytes.
		len = orderId.getBytes().length;
		remain -= len;
		System.arraycopy(orderId.getBytes(), 0, datas, pos, len);
		pos += len;
		// Skipping the rest of the 32-byte field leaves zeros. For example, a 10-byte id gives
		// remain 22, so pos goes 3, 13, 35 and the token starts at byte 35.
		pos += remain;
		len = token.getBytes().length;
		System.arraycopy(token.getBytes(), 0, datas, pos, len);
		
		return datas;
	}
}
