package com.zendetro.jiaoma.helper;

/**
 * 联系人上传辅助类
 */

public class ContactUploadHelper {
    /**
     * 首次登录后本机通讯录数据只上传一次
     */
    public static boolean hasUploadContact = false;
}
