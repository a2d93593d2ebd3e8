package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayBody extends AbstractContentBody {
	 private final byte[] data;
	    private final String filename;

	    /**
	     * @param data MIME data from which binary body will be constructed
	     * @param mimeType MIME type to be used for the content body
	     */
	    public ByteArrayBody(byte[] data, String mimeType, String filename) {
	        super(mimeType);
	        if (data == null) {
	            throw new IllegalArgumentException("byte[] may not be null");
	        }
	        this.data = data;
	        this.filename = filename;
	    }

	    /**
	     * Without an explicit type, the body is sent as application/octet-stream.
	     */
	    public ByteArrayBody(final byte[] data, final String filename) {
	        this(data, "application/octet-stream",  filename);
	    }

	    @Override
	    public String getFilename() {
	        return this.filename;
	    }

	    @Override
	    public void writeTo(OutputStream out) throws IOException {
	        out.write(this.data);
	        // Runs only after write returns. If the write throws, callBackInfo.pos is not increased
	        // and doCallBack(false) is not called.
	        callBackInfo.pos+=this.data.length;
	        callBackInfo.doCallBack(false);
	    }

	    @Override
	    public String getCharset() {
	        return null;
	    }

	    @Override
	    public String getTransferEncoding() {
	        return "binary";
	    }

	    @Override
	    public long getContentLength() {
	        return this.data.length;
	    }
}
