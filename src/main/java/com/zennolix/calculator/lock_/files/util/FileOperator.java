package com.zennolix.calculator.lock_.files.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zennolix.calculator.lock_.HiddenStorage;

import java.io.File;

public class FileOperator {
    private static FileOperator instance = new FileOperator();

    public static FileOperator getInstance() {
        return instance;
    }

    /**
     * Shows the file in a viewer for its type. A hidden file's type is read from its name before
     * the lock suffix.
     */
    public void openFile(Context context, String path) {
        String name = path;
        if (name.endsWith(HiddenStorage.getLockFileName())) {
            name = name.substring(0, name.length() - HiddenStorage.getLockFileName().length());
        }
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), type != null ? type : "*/*");
        context.startActivity(intent);
    }
}
