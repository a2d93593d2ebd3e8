package com.lidroid.xutils.http.client.multipart.a;

import com.lidroid.xutils.http.client.multipart.g;

public abstract class a implements c {
	  private final String b;
	  private final String c_3;
	  private final String d;

	  protected g a=g.a;
	  
	  /**
	   * Splits the MIME type at its first slash: "image/png" gives "image" and "png". A type
	   * without a slash keeps the whole string as the first part and leaves the second null.
	   */
	  public a(String mimeType) {
	        super();
	        if (mimeType == null) {
	            throw new IllegalArgumentException("MIME type may not be null");
	        }
	        this.b = mimeType;
	        int i = mimeType.indexOf('/');
	        if (i != -1) {
	            this.c_3 = mimeType.substring(0, i);
	            this.d = mimeType.substring(i + 1);
	        } else {
	            this.c_3 = mimeType;
	            this.d = null;
	        }
	    }
	  
	    @Override
	    public String a() {
	        return this.b;
	    }


	    @Override
	    public String b() {
	        return this.c_3;
	    }


	    @Override
	    public String c() {
	        return this.d;

	    }


	    @Override
	    public void a(g mode) {
	    	this.a=mode;
	    }

}
