package com.jalvotec.camera.modules.album.data

import java.io.Serializable

/**
 * aiName is the only mutable field, so a rename through aiModifyName can update the item in place.
 */
data class AiAlbumData(

        /**
         *  修改的课名名称
         */
            var aiName:String,

        /**
         * 封面图片地址
         */
        val coverUrl:String,

        /**
         * 图片统计数量
         */
        val count:Int,

        /**
         * 后台 有一个 最大ID  返回此ID 拉取图片列表使用
         */
        val maxId:Int,

        /**
         * 物种识别的 索引
         */
        val nameIndex:Int,

        /**
         * 此物种的下标
         */
        val speciesIndex:Int,

        ):Serializable
