/*
 * Keeps one UploadQueue.enqueueFiles call alive between suspensions: owner is the queue to resume,
 * and label and result are the state enqueueFiles reads back when n re-enters it.
 */
package app.api;

import t6.c_2;

public final class EnqueueContinuation extends c_2 {

    public int label;
    public Object result;
    public final UploadQueue owner;

    public EnqueueContinuation(final UploadQueue owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        // Store the resumed value first; enqueueFiles is re-entered with this object as its
        // continuation and null as its first argument.
        result = obj;
        // sign bit marks this continuation as being resumed
        label |= 0x80000000;
        return owner.enqueueFiles(null, this);
    }
}
