/*
 * A File made from an XString path in which both '\' and '/' separate the parts, since the
 * program joins the parts of new names with a backslash.
 */
package belvonex.com.lib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// ===========================================================================

//
// The class XFile is a File that takes either separator and knows its
// extension.
//
// ===========================================================================


public class XFile extends File
{
    /**
     * Make a file from a path.
     *
     * @param   aPath   The path; '\' and '/' both separate its parts.
     */
    public XFile (XString aPath)
    {
        super (aPath.string ().replace ('\\', '/'));
    }


    /**
     * Rename this file, never over a file that already has the new path.
     *
     * @param   aNewPath    The new path; '\' and '/' both separate its parts.
     *
     * @return  True if the file was renamed, or already has that path.
     */
    public boolean renameTo (XString aNewPath)
    {
        try
        {
            Files.move (toPath (), new XFile (aNewPath).toPath ());
            return (true);
        }
        catch (IOException lException)
        {
            return (false);
        }
    }


    /**
     * Get the extension of the file's name.
     *
     * @return  The part of the name after its last '.', or "" when it has none.
     */
    public String getExtension ()
    {
        String lName = getName ();
        int    lDot  = lName.lastIndexOf ('.');

        return (lDot < 0 ? "" : lName.substring (lDot + 1));
    }


// ====================== End of XFile ====================

}
