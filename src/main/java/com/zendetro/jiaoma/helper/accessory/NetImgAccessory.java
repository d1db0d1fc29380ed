/*
 * Holds the thumbnail, original and local paths of an image attachment and answers the IAccessory
 * queries from them. It always reports type "3" and an empty name. getPath prefers the local save
 * path and falls back to the thumbnail; the original path is only stored and read back through its
 * own getter.
 */
package com.zendetro.jiaoma.helper.accessory;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * ClassName: 网络图片的附件
 * Description: 只需设置originalPath和thumbnailPath就可以显示，两种显示优先级，localSavePath存在，点击附件先显示；如果不存在，优先显示thumbnailPath
 */
public class NetImgAccessory implements IAccessory, Serializable {
	/**
	 * An explicit version keeps Java serialization of this Serializable class from using a
	 * computed one.
	 */
	private static final long serialVersionUID = 3668543772468911918L;
	//缩略图路径
	private String thumbnailPath;
	//原图路径
	private String originalPath;
	//本地路径和图片格式为发送文件补充
	private String localSavePath;//发送成功后的图片路径，用来显示和预览
	private String picFormat;
	private String objId;
	
	public NetImgAccessory() {
		super();
	}

	/**
	 * 设置原图的保存路径
	 * @param originalPath
	 */
	public void setOriginalPath(String originalPath) {
		this.originalPath = originalPath;
	}

	/**
	 * 获取原图的保存路径
	 * @return
	 */
	public String getOriginalPath() {
		return originalPath;
	}

	/**
	 * 获取缩略图的保存路径
	 * @return
	 */
	public String getThumbnailPath() {
		return thumbnailPath;
	}

	/**
	 * 设置缩略图的保存路径
	 * @param thumbnailPath
	 */
	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	/**
	 * 设置显示图片格式
	 * @param picFormat
	 */
	public void setPicFormat(String picFormat) {
		this.picFormat = picFormat;
	}

	/**
	 * 获取显示图片格式
	 * @return
	 */
	public String getPicFormat() {
		return picFormat;
	}
	
	@Override
	public String getObjId() {
		return objId;
	}
	
	@Override
	public String getPath() {
		// Uses localSavePath only when it is neither null nor empty, otherwise thumbnailPath,
		// which may itself be null; e.g. localSavePath "" with thumbnailPath "t.jpg" gives
		// "t.jpg".
		return TextUtils.isEmpty(localSavePath) ? thumbnailPath : localSavePath;
	}
	
	@Override
	public String getType() {
		// The same fixed type code is returned for every instance, as a string.
		return "3";
	}
	
	@Override
	public String getName() {
		return "";
	}
	
	@Override
	public void setObjId(String objId) {
		this.objId = objId;
	}
}
