package app;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A field of up to 8 digits (see LengthLimitedDocument) that keeps its text as a number.
 */
class LengthField extends JTextField {
    private long value;

    /**
     * Keeps value in step with the text. Initialised here, before the constructor body, because
     * LengthLimitedDocument registers it while it is being built.
     */
    DocumentListener listener = new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
            update();
        }

        public void removeUpdate(DocumentEvent e) {
            update();
        }

        public void changedUpdate(DocumentEvent e) {
            update();
        }
    };

    LengthField() {
        super(15);
        setDocument(new LengthLimitedDocument(this));
    }

    /**
     * @return the number typed, 0 when the field is empty.
     */
    long getValue() {
        return value;
    }

    private void update() {
        String text = getText();
        value = text.isEmpty() ? 0 : Long.parseLong(text);
    }
}
