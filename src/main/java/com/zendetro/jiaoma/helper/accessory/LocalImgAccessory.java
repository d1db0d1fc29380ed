/*
 * Holds a gallery image picked on the device, identified by path and name, as an IAccessory of
 * type "1". objId is stored as given and is null until set.
 */
package com.zendetro.jiaoma.helper.accessory;

import java.io.Serializable;

/**
 * ClassName: 本地图片的附件(从相册选取，尚未上传)
 */
public class LocalImgAccessory implements IAccessory, Serializable {
	/**
	 * A fixed version id keeps serialized instances readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;
	private String path;
	private String name;
	private String objId;

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public String getPath() {
		return path;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getType() {
		// 本地图片附件的类型码；网络图片(NetImgAccessory)为"3"
		return "1";
	}

	@Override
	public void setObjId(String objId) {
		this.objId = objId;
	}

	@Override
	public String getObjId() {
		return objId;
	}
}
