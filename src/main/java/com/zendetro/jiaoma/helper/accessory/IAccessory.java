/*
 * Interface for an attachment's path, name, type code and owner id.
 */
package com.zendetro.jiaoma.helper.accessory;

/**
 * 通用的增加，修改，删除附件的封装类
 */
public interface IAccessory {
	String getPath();
	String getName();
	String getType();
	void setObjId(String id);
	String getObjId();
}
