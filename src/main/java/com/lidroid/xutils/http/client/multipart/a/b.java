package com.lidroid.xutils.http.client.multipart.a;

import java.io.IOException;
import java.io.OutputStream;

public class b extends a {
	 private final byte[] b;
	    private final String c;

	    /**
	     * @param data MIME data from which binary body will be constructed
	     * @param mimeType MIME type to be used for the content body
	     */
	    public b(byte[] data, String mimeType, String filename) {
	        super(mimeType);
	        if (data == null) {
	            throw new IllegalArgumentException("byte[] may not be null");
	        }
	        this.b = data;
	        this.c = filename;
	    }

	    /**
	     * Without an explicit type, the body is sent as application/octet-stream.
	     */
	    public b(final byte[] data, final String filename) {
	        this(data, "application/octet-stream",  filename);
	    }

	    @Override
	    public String d() {
	        return this.c;
	    }

	    @Override
	    public void a(OutputStream out) throws IOException {
	        out.write(this.b);
	        // Runs only after write returns. If the write throws, a.d is not increased and
	        // a(false) is not called.
	        a.d+=this.b.length;
	        a.a(false);
	    }

	    @Override
	    public String e() {
	        return null;
	    }

	    @Override
	    public String f() {
	        return "binary";
	    }

	    @Override
	    public long g() {
	        return this.b.length;
	    }
}
