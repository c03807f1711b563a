/*
 * Groups the color lookup keys as compile-time string constants: error, five text, four
 * background, one border, two line and two mask colors. Each value spells the same text as its
 * constant's name.
 */
package com.jalvotec.commonsdk.dynamic.key

/**
 * app用到的color的key
 */
object ColorKey {
    const val err_color = "err_color"
    const val txt_color1= "txt_color1"
    const val txt_color2= "txt_color2"
    const val txt_color3= "txt_color3"
    const val txt_color4= "txt_color4"
    const val txt_color5= "txt_color5"
    const val bg_color1= "bg_color1"
    const val bg_color2= "bg_color2"
    const val bg_color3= "bg_color3"
    const val bg_color4= "bg_color4"
    const val bd_color1= "bd_color1"
    const val line_color1= "line_color1"
    const val line_color2= "line_color2"
    const val mask_color1= "mask_color1"
    const val mask_color2= "mask_color2"
}
