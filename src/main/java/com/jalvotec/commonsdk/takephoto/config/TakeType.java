package com.jalvotec.commonsdk.takephoto.config;

/**
 * 选择的类型
 *
 */
public class TakeType {

    //从相册获取图片
    public static final int PICK_GALLERY_PHOTO=0;
    //从相册获取视频
    public static final int PICK_GALLERY_VIDEO=1;
    //从相册同时获取图片或者视频
    public static final int PICK_GALLERY_PHOTO_VIDEO=2;
    //从相机获取图片
    public static final int TAKE_CAMERA_PHOTO=3;
    //从相机获取视频
    public static final int TAKE_CAMERA_VIDEO=4;

}
