package com.jalvotec.commonsdk.takephoto.callback;

import android.net.Uri;

/**
 * 处理回调
 *
 */
public abstract class BaseCallBack {

    /**
     * 成功回调
     * @param imageUri 图片链接地址
     */
    public abstract void onSuccess(Uri imageUri);

    /**
     * 失败回调
     * @param errorCode
     * 错误代码
     */
    public abstract void onFailure(int errorCode);
}
