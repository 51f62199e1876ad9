/*
 * Static helpers that turn numbers and objects into text and align text in columns.
 */
package belvonex.com.lib;

// ===========================================================================

//
// The class UString holds static methods that work on text.
//
// ===========================================================================


public class UString
{
    /**
     * Write a number padded on the left to a width.
     *
     * @param   aValue  The number.
     * @param   aWidth  The least width of the result.
     * @param   aPad    The character put in front of the number.
     *
     * @return  The number, padded on the left with aPad to aWidth characters; a longer number
     *          stays whole.
     */
    public static String alignRight (int aValue, int aWidth, char aPad)
    {
        StringBuilder lText = new StringBuilder (Integer.toString (aValue));

            while (lText.length () < aWidth)
            {
                lText.insert (0, aPad);
            }

        return (lText.toString ());
    }


    /**
     * Pad text on the right to a width.
     *
     * @param   aText   The text.
     * @param   aWidth  The least width of the result.
     * @param   aPad    The character put after the text.
     *
     * @return  The text, padded on the right with aPad to aWidth characters.
     */
    public static String alignLeft (String aText, int aWidth, char aPad)
    {
        StringBuilder lText = new StringBuilder (aText);

            while (lText.length () < aWidth)
            {
                lText.append (aPad);
            }

        return (lText.toString ());
    }


    /**
     * Find the length of the longest text in an array.
     *
     * @param   aTexts  The texts.
     *
     * @return  The length of the longest one, or 0 for an empty array.
     */
    public static int longestStringLength (XString [] aTexts)
    {
        int lLongest = 0;

            for (int i = 0; i < aTexts.length; i++)
            {
                lLongest = Math.max (lLongest, aTexts [i].string ().length ());
            }

        return (lLongest);
    }


    /**
     * Turn any object into text.
     *
     * @param   aObject The object, which may be null.
     *
     * @return  The object's text, or "null".
     */
    public static String toString (Object aObject)
    {
        return (String.valueOf (aObject));
    }


// ====================== End of UString ====================

}
