/*
 * Bundles one of three deferred actions, chosen by taskType, with payload and target cast back to
 * the types each case needs. Type 0 drives a frame reader over a connection until it ends, then
 * shuts the connection down. Type 1 passes an incoming file to a single-argument callback. Any
 * other type schedules a file action job on a pairing view model. Every case returns the shared
 * unit value.
 */
package unnamed;

import com.syterio.app.IncomingFile;

import java.io.IOException;

public final class IncomingFileTask implements Action {
    public final int taskType;
    public final Object payload;
    public final Object target;

    public IncomingFileTask(FrameConnection background, FrameReader foreground) {
        this.taskType = 0;
        this.payload = background;
        this.target = foreground;
    }

    public IncomingFileTask(Object self, IncomingFile wrapper, int taskType) {
        this.taskType = taskType;
        this.target = self;
        this.payload = wrapper;
    }

    @Override
    public final Object execute() {
        kotlin.Unit unit = UnitValue.instance;
        switch (this.taskType) {
            case 0:
                FrameConnection background = (FrameConnection) this.payload;
                FrameReader foreground = (FrameReader) this.target;
                try {
                    // The first frame is read with true and must succeed; otherwise the missing
                    // preface becomes an IOException handled below.
                    if (!foreground.readNextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading frames until the reader reports the end
                    do {
                    } while(foreground.readNextFrame(false, this));
                } catch (IOException e) {
                    // Each exit shuts the connection down and then closes the reader. The codes
                    // are 1 and 9 on a normal end, 2 and 2 on an I/O failure, and 3 and 3 for
                    // anything else, which is rethrown.
                    background.shutdown(2, 2, e);
                    Closeables.closeQuietly(foreground);
                    return unit;
                } catch (Throwable e) {
                    background.shutdown(3, 3, null);
                    Closeables.closeQuietly(foreground);
                    throw e;
                }
                background.shutdown(1, 9, null);
                Closeables.closeQuietly(foreground);
                return unit;
            case 1:
                SingleArgCallback recorder = (SingleArgCallback) this.target;
                recorder.invoke((IncomingFile) this.payload);
                return unit;
            default:
                PairingViewModel viewModel = (PairingViewModel) this.target;
                String fileId = ((IncomingFile) this.payload).id;
                viewModel.getClass();
                fileId.getClass();
                viewModel.scheduleUpdate(new FileActionJob(viewModel, fileId, null, 3), false);
                return unit;
        }
    }
}
