package app;

import java.awt.Frame;

/**
 * A request run on behalf of the main window, which owns its dialogs.
 */
class RequestOwner
{
    private final Frame frame = AppState.mainFrame;

    static Frame getFrame(RequestOwner owner)
    {
        return owner.frame;
    }
}
