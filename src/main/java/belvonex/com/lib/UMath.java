/*
 * Static helpers that read numbers from text.
 */
package belvonex.com.lib;

// ===========================================================================

//
// The class UMath holds static methods that work on numbers.
//
// ===========================================================================


public class UMath
{
    /**
     * Read a decimal whole number.
     *
     * @param   aText   The text of the number, such as "23".
     *
     * @return  The number.
     *
     * @throws  NumberFormatException  If the text is not a decimal int.
     */
    public static int decodeDecimalInt (XString aText)
    {
        return (Integer.parseInt (aText.string ()));
    }


// ====================== End of UMath ====================

}
