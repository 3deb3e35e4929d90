package app;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class LengthLimitedDocument extends PlainDocument{

    private final LengthField owner;

    LengthLimitedDocument(LengthField owner){
        this.owner = owner;
        // The owner's listener is registered here, so it sees every change from construction on.
        addDocumentListener(owner.listener);
    }

    public void insertString(int offs,String str,AttributeSet a) throws BadLocationException{
        // Skip if the document already holds the maximum of 8 characters
        int len = getLength();

        if(len == 8){
            return; // Do nothing
        }

        // Keep only the digits of the inserted text
        String val = SizeFormatter.digitsOnly(str);

        int count = val.length();

        if(count == 0) return; // Do nothing

        // Keep 8 digits maximum
        int max = 8;

        // Excess digits are trimmed: with 6 characters held and 5 digits typed, only the first 2
        // are inserted.
        if(len + count > max) count = max - len;

        super.insertString(offs,val.substring(0,count),a);
    }

}
