/*
 * Immutable text. It equals an XString or a String of the same text, so that it can be tested
 * against literals and used as a HashSet or HashMap key.
 */
package belvonex.com.lib;

// ===========================================================================

//
// The class XString holds a piece of text that never changes.
//
// ===========================================================================


public class XString
{
    /**
     * The empty text.
     */
    public static final XString EMPTY = new XString ("");

    /**
     * The text that this object holds.
     */
    private final String iText;


    /**
     * Make an XString that holds the given text.
     *
     * @param   aText   The text.
     */
    public XString (String aText)
    {
        iText = aText;
    }


    /**
     * Get the text.
     *
     * @return  The text.
     */
    public String string ()
    {
        return (iText);
    }


    /**
     * Get the text.
     *
     * @return  The text.
     */
    @Override
    public String toString ()
    {
        return (iText);
    }


    /**
     * Append text to this text.
     *
     * @param   aText   The text to append.
     *
     * @return  A new XString holding this text followed by aText.
     */
    public XString concat (String aText)
    {
        return (new XString (iText + aText));
    }


    /**
     * Compare with an XString or a String.
     *
     * @param   aObject The object to compare with.
     *
     * @return  True if aObject is an XString or a String holding the same text.
     */
    @Override
    public boolean equals (Object aObject)
    {
        return ((aObject instanceof XString || aObject instanceof String)
                && iText.equals (aObject.toString ()));
    }


    /**
     * Get the hash code of the text.
     *
     * @return  The text's hash code.
     */
    @Override
    public int hashCode ()
    {
        return (iText.hashCode ());
    }


// ====================== End of XString ====================

}
