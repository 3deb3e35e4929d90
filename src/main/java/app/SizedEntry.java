package app;

class SizedEntry extends SizedBlock{
    SizedEntry(){
        super(2);
    }
    
    /**
     * Writes nothing, so the entry is defined only by the value 2 given to SizedBlock.
     */
    void writeBody(DataWriter dw){
        // no body to write
    }
}
