/*
 * The parts that new names are built from: the padded number and the file's extension.
 */
package belvonex.com.lib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// ===========================================================================

//
// The class NamePartsTest checks UString.alignRight and XFile at their edges.
//
// ===========================================================================


public class NamePartsTest
{
    /**
     * A number longer than the width stays whole; a name without a dot has no extension, and a
     * backslash separates like '/'.
     */
    @Test
    public void testLongNumberAndMissingExtension ()
    {
        assertEquals ("12345", UString.alignRight (12345, 4, '0'));

        XFile lXFile = new XFile (new XString ("d.x\\README"));

        assertEquals ("README", lXFile.getName ());
        assertEquals ("", lXFile.getExtension ());
    }
}
