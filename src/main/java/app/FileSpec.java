package app;

/**
 * Final and without setters, so label, count and flags keep their constructor values.
 */
public final class FileSpec
{
	private String label;

	private int count;

	private int flags;

   /**
    * Creates a new FileSpec object.
    */
   protected FileSpec(String label, int count, int flags)
   {
      this.label = label;
      this.count = count;
      this.flags = flags;
   }

   /**
    * Copy constructor.
    */
   private FileSpec(FileSpec src)
   {
      // Copies the three values; the label reference is shared, which is harmless for an immutable
      // String.
      this(src.label, src.count, src.flags);
   }

   /**
    * Returns the label.
    *
    * @return  The label.
    */
   public String getLabel()
   {
      return label;
   }

   /**
    * Returns the count.
    *
    * @return  The count.
    */
   public int getCount()
   {
      return count;
   }

   /**
    * Returns the flags.
    *
    * @return  The flags.
    */
   public int getFlags()
   {
      return flags;
   }
}
