/*
 * The selection rules of FileNameList: wildcards, excludes, a file matched twice, recursion,
 * subdirectories, hidden files and symbolic links.
 */
package belvonex.com.lib;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// ===========================================================================

//
// The class FileNameListTest checks which files a FileNameList selects.
//
// ===========================================================================


public class FileNameListTest
{
    /**
     * The folder each test works in.
     */
    @Rule
    public TemporaryFolder iFolder = new TemporaryFolder ();


    /**
     * '?' stands for one character and '*' for any run; excludes leave files out; a file that two
     * specs match comes once; '\' separates like '/'.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testWildcardsExcludesAndDuplicates ()
    throws Exception
    {
        make ("d/a1.txt", "d/a2.txt", "d/a10.txt", "d/b.txt", "d/b.log");

        assertEquals ("[d/a1.txt, d/a2.txt, d/b.log]",
                      select (false, false, false, false, "d/a?.txt", "d\\b.*", "d/a1.txt", "x", "d/b.txt"));
    }


    /**
     * -r matches in every folder below; -s matches folders; hidden files and folders are left out
     * unless asked for.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testRecurseSubdirectoriesAndHidden ()
    throws Exception
    {
        make ("d/a.jpg", "d/.h.jpg", "d/sub/b.jpg", "d/sub/deep/c.jpg", "d/.hid/e.jpg", "d/x.jpg/f.txt");

        assertEquals ("[d/a.jpg, d/sub/b.jpg, d/sub/deep/c.jpg]", select (true, false, false, true, "d/*.jpg", "x"));
        assertEquals ("[d/a.jpg, d/x.jpg]", select (false, true, false, true, "d/*.jpg", "x"));
        assertEquals ("[d/.h.jpg, d/.hid/e.jpg, d/a.jpg, d/sub/b.jpg, d/sub/deep/c.jpg]", select (true, false, true, true, "d/*.jpg", "x"));
    }


    /**
     * A folder that is a symbolic link is entered and matched only when its flag says so.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testSymbolicLinks ()
    throws Exception
    {
        make ("t/l.jpg/a.jpg", "d/b.jpg");
        Files.createSymbolicLink (new File (iFolder.getRoot (), "d/l.jpg").toPath (), new File (iFolder.getRoot (), "t/l.jpg").toPath ());

        assertEquals ("[d/b.jpg, d/l.jpg, d/l.jpg/a.jpg]", select (true, true, false, true, "d/*.jpg", "x"));
        assertEquals ("[d/b.jpg]", select (true, true, false, false, "d/*.jpg", "x"));
    }


    /**
     * Make empty files, and their folders, in the test's folder.
     *
     * @param   aNames  The files' paths in the folder.
     *
     * @throws  Exception  On any failure.
     */
    private void make (String... aNames)
    throws Exception
    {
        for (String lName : aNames)
        {
            File lFile = new File (iFolder.getRoot (), lName);

            lFile.getParentFile ().mkdirs ();
            lFile.createNewFile ();
        }
    }


    /**
     * Select files with the fileSpecs before "x" and the excludes after it, in the test's folder.
     *
     * @param   aRecurse            -r.
     * @param   aSubDirectories     -s.
     * @param   aHidden             True to include hidden files.
     * @param   aFollowLinks        True to enter and match folders that are symbolic links.
     * @param   aSpecs              The fileSpecs, "x", and the excludes.
     *
     * @return  The selected paths, relative to the test's folder.
     */
    private String select (boolean aRecurse, boolean aSubDirectories, boolean aHidden, boolean aFollowLinks, String... aSpecs)
    {
        ArrayList lIncludes = new ArrayList ();
        ArrayList lExcludes = new ArrayList ();
        ArrayList lSelected = new ArrayList ();
        int       lSplit    = Arrays.asList (aSpecs).indexOf ("x");

            for (int i = 0; i < aSpecs.length; i++)
            {
                if (i != lSplit)
                {
                    (i < lSplit ? lIncludes : lExcludes).add (new XString (iFolder.getRoot () + "/" + aSpecs [i]));
                }
            }

        Iterator lIterator = new FileNameList (lIncludes, lExcludes, aRecurse, aFollowLinks, aSubDirectories, aFollowLinks, aHidden).iterator ();

            while (lIterator.hasNext ())
            {
                lSelected.add (lIterator.next ().toString ().substring (iFolder.getRoot ().toString ().length () + 1));
            }

        return (lSelected.toString ());
    }
}
