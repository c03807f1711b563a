/*
 * Reads, writes and deletes text files in the app's cache directory by name. IOExceptions and
 * missing files are reported only on standard output or error and are never thrown. Callers
 * therefore cannot tell a failed read from an empty file except through the logs.
 */
package com.jalvotec.camera.modules.camera.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class JsonFileUtil {


    /**
     * 读取JSON文件内容并返回为字符串
     *
     * @param context  App 上下文
     * @param fileName JSON文件名
     * @return JSON文件内容字符串
     */
    public static String readJsonFromFile(Context context, String fileName) {
        StringBuilder jsonBuilder = new StringBuilder();
        // Resolved against getCacheDir, so a missing or unreadable file yields an empty string.
        File file = new File(context.getCacheDir().getAbsolutePath(), fileName);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined directly: "{" and
                // "\"a\":1}" become "{\"a\":1}".
                jsonBuilder.append(line);
            }
        } catch (IOException e) {
            System.err.println("读取文件时发生错误：" + e.getMessage());
        }

        return jsonBuilder.toString();
    }

    /**
     * 将 JSON 字符串写入文件
     *
     * @param context    App 上下文
     * @param jsonString 要写入的 JSON 字符串
     * @param fileName   文件名
     */
    public static void writeJsonToFile(Context context, String jsonString, String fileName) {
        File file = new File(context.getCacheDir().getAbsolutePath(), fileName);

        // FileWriter replaces any existing content and uses the platform default charset.
        try (Writer writer = new FileWriter(file)) {
            writer.write(jsonString);
            System.out.println("JSON 写入文件成功！");
        } catch (IOException e) {
            System.err.println("写入文件时发生错误：" + e.getMessage());
        }
    }


    /**
     * 删除 JSON 文件
     *
     * @param context  App 上下文
     * @param fileName 要删除的 JSON 文件名
     */
    public static void deleteJsonFile(Context context, String fileName) {
        // Uses the same cache-directory location as the read and write methods.
        File file = new File( context.getCacheDir(),fileName);
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("JSON 文件删除成功！");
            } else {
                System.err.println("无法删除 JSON 文件！");
            }
        } else {
            System.err.println("文件不存在！");
        }
    }

}
