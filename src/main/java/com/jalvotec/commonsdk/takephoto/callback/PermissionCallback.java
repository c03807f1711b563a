package com.jalvotec.commonsdk.takephoto.callback;

/**
 * 权限回调
 *
 */
public interface PermissionCallback {

    //权限请求成功
    void onPermissionSuccess();
    //权限请求失败
    void onPermissionFailure(String[] permissions);
}
