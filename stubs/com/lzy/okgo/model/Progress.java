// Stand-in for OkGo (com.lzy.okgo, not served here): how much of a request body has been sent.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
}
