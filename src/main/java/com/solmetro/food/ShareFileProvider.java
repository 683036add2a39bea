package com.solmetro.food;

import android.support.v4.content.FileProvider;

/**
 * FileProvider的响应类
 */
public class ShareFileProvider extends FileProvider {

}
