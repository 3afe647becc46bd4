package io.github.lizhangqu.coreprogress;

/** Stand-in for coreprogress' ProgressUIListener: progress of a body, reported on the main thread. */
public abstract class ProgressUIListener {
    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);
}
