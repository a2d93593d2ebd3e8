/*
 * Base for multipart body parts: it splits the MIME type once, at construction, and holds the
 * progress callback that subclasses such as ByteArrayBody update while writing.
 */
package com.lidroid.xutils.http.client.multipart.content;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;

public abstract class AbstractContentBody implements ContentBody {
	  private final String mimeType;
	  private final String mediaType;
	  private final String subType;

	  /**
	   * Starts as DEFAULT until setCallBackInfo replaces it.
	   */
	  protected MultipartEntity.CallBackInfo callBackInfo=MultipartEntity.CallBackInfo.DEFAULT;
	  
	  public AbstractContentBody(String mimeType) {
	        super();
	        if (mimeType == null) {
	            throw new IllegalArgumentException("MIME type may not be null");
	        }
	        this.mimeType = mimeType;
	        // Splits at the first slash only: "image/png" gives "image" and "png", "a/b/c" gives
	        // "a" and "b/c", and "text" with no slash gives "text" and a null subtype.
	        int i = mimeType.indexOf('/');
	        if (i != -1) {
	            this.mediaType = mimeType.substring(0, i);
	            this.subType = mimeType.substring(i + 1);
	        } else {
	            this.mediaType = mimeType;
	            this.subType = null;
	        }
	    }
	  
	    @Override
	    public String getMimeType() {
	        return this.mimeType;
	    }


	    @Override
	    public String getMediaType() {
	        return this.mediaType;
	    }


	    @Override
	    public String getSubType() {
	        return this.subType;

	    }


	    @Override
	    public void setCallBackInfo(MultipartEntity.CallBackInfo mode) {
	    	this.callBackInfo=mode;
	    }

}
