/*
 * Keeps one UploadQueue.processQueue run alive between suspensions. Its locals, counters and files
 * live in these fields, so the run goes on where it stopped when invokeSuspend calls processQueue
 * again.
 */
package app.api;

import app.continuations.Continuation;
import app.suspend.ContinuationImpl;
import app.sync.Lock;

import java.io.File;

/**
 * Holds fields that processQueue keeps on this object. store is the queue whose processQueue it
 * calls.
 */
public final class ProcessQueueContinuation extends ContinuationImpl {
    public boolean force;
    public Lock lock;
    public int copyIndex;
    public File inputFile;
    public File outputFile;
    public Object result;
    public String source;
    public String title;
    public int total;
    public int position;
    public int remaining;
    public int label;
    public final UploadQueue store;

    public ProcessQueueContinuation(UploadQueue uploadQueue, Continuation continuation) {
        super(continuation);
        this.store = uploadQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits of label stay; setting the sign bit makes the value negative.
        this.label |= Integer.MIN_VALUE;
        // On re-entry the force argument is always false, whatever the first call passed.
        return this.store.processQueue(false, this);
    }
}
