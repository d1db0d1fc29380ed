/*
 * Binds the push alias from LoginHelper.getAlias to this device through JPush, and clears it on
 * logout. Both calls retry from their callback while the result code is non-zero, and both use the
 * one setaliastimes counter. hassetalias marks a successful bind, so later set calls do nothing
 * until a clear succeeds.
 */
package com.zendetro.jiaoma.helper;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zendetro.jiaoma.util.LogUtil;

import java.util.Set;

public class JpushHelper {
    public static boolean hassetalias = false;
    public static int setaliastimes = 1;

    public static void setAliasForJPush(final Context context) {
        if (!hassetalias) {
            LogUtil.i("tag", "clearAliasForJPush:" + LoginHelper.getAlias(context));
            JPushInterface.setAlias(context, LoginHelper.getAlias(context), new TagAliasCallback() {
                @Override
                public void gotResult(int arg0, String arg1, Set<String> arg2) {
                    LogUtil.i("tag", "gotresult:" + arg0);
                    if (arg0 != 0) {
                        hassetalias = false;
                        // Trace: the counter starts at 1. The first two failures raise it to 2 and
                        // 3 and retry each time. A third failure makes it 4, which stops retrying
                        // and resets it to 1, so there are three attempts in all.
                        setaliastimes++;
                        if (setaliastimes <= 3) {
                            setAliasForJPush(context);
                        } else {
                            setaliastimes = 1;
                        }
                    } else {
                        hassetalias = true;
                        setaliastimes = 1;
                    }

                }
            });
        }
    }

    public static void clearAliasForJPush(final Context context) {
        LogUtil.i("tag", "clearAliasForJPush:" + LoginHelper.getAlias(context));
        // An empty alias string is passed here in place of the user's alias.
        JPushInterface.setAlias(context, "", new TagAliasCallback() {
            @Override
            public void gotResult(int arg0, String arg1, Set<String> arg2) {
                LogUtil.i("tag", "gotresult:" + arg0);
                if (arg0 != 0) {
                    setaliastimes++;
                    if (setaliastimes <= 3) {
                        clearAliasForJPush(context);
                    } else {
                        setaliastimes = 1;
                    }
                } else {
                    hassetalias = false;
                    setaliastimes = 1;
                }
            }
        });
    }

    /**
     * 是否有新消息
     */
    public static boolean hasNewMessage = false;
}
