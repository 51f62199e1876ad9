/*
 * The files that a set of fileSpecs selects, less those that a set of exclude fileSpecs selects.
 * The last part of a fileSpec may hold the wildcards '*' and '?'; the part before it names the
 * directory to look in.
 */
package belvonex.com.lib;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.TreeSet;
import java.util.regex.Pattern;

// ===========================================================================

//
// The class FileNameList finds the files that fileSpecs match, each once,
// sorted by path.
//
// ===========================================================================


public class FileNameList
{
    /**
     * True to match the name in every directory below a fileSpec's directory.
     */
    private final boolean iRecurse;

    /**
     * True to enter a directory that is a symbolic link when recursing.
     */
    private final boolean iRecurseFollowLinks;

    /**
     * True to select directories whose names match, as well as plain files.
     */
    private final boolean iSubDirectories;

    /**
     * True to select a matching directory that is a symbolic link.
     */
    private final boolean iSubdirFollowLinks;

    /**
     * True to select hidden files and enter hidden directories.
     */
    private final boolean iIncludeHiddenFiles;

    /**
     * The absolute path of each selected file, as an XString, sorted by path.
     */
    private final ArrayList iFileNames = new ArrayList ();


    /**
     * Find the files that the fileSpecs select.
     *
     * @param   aIncludes               XString fileSpecs of the files to select.
     * @param   aExcludes               XString fileSpecs of the files to leave out.
     * @param   aRecurse                True to match in every directory below each fileSpec's.
     * @param   aRecurseFollowLinks     True to enter directories that are symbolic links.
     * @param   aSubDirectories         True to select matching directories too.
     * @param   aSubdirFollowLinks      True to select matching directories that are symbolic links.
     * @param   aIncludeHiddenFiles     True to select hidden files.
     */
    public FileNameList (ArrayList aIncludes,
                         ArrayList aExcludes,
                         boolean   aRecurse,
                         boolean   aRecurseFollowLinks,
                         boolean   aSubDirectories,
                         boolean   aSubdirFollowLinks,
                         boolean   aIncludeHiddenFiles)
    {
        iRecurse = aRecurse;
        iRecurseFollowLinks = aRecurseFollowLinks;
        iSubDirectories = aSubDirectories;
        iSubdirFollowLinks = aSubdirFollowLinks;
        iIncludeHiddenFiles = aIncludeHiddenFiles;

        TreeSet<String> lSelected = select (aIncludes);

        lSelected.removeAll (select (aExcludes));

        Iterator<String> lIterator = lSelected.iterator ();

            while (lIterator.hasNext ())
            {
                iFileNames.add (new XString (lIterator.next ()));
            }
    }


    /**
     * Get the number of selected files.
     *
     * @return  The number of selected files.
     */
    public int size ()
    {
        return (iFileNames.size ());
    }


    /**
     * Go through the selected files.
     *
     * @return  An iterator that gives the XString absolute path of each selected file once, sorted
     *          by path.
     */
    public Iterator iterator ()
    {
        return (iFileNames.iterator ());
    }


    /**
     * Find the files that a list of fileSpecs selects.
     *
     * @param   aSpecs  XString fileSpecs; '\' and '/' both separate their parts.
     *
     * @return  The absolute paths of the selected files.
     */
    private TreeSet<String> select (ArrayList aSpecs)
    {
        TreeSet<String> lSelected = new TreeSet<String> ();
        Iterator lIterator = aSpecs.iterator ();

            while (lIterator.hasNext ())
            {
                XFile lSpec = new XFile ((XString) lIterator.next ());
                File lDirectory = new File (Objects.toString (lSpec.getParent (), "."));

                collect (lDirectory.toPath ().toAbsolutePath ().normalize ().toFile (),
                         wildcardPattern (lSpec.getName ()),
                         lSelected);
            }

        return (lSelected);
    }


    /**
     * Add the files in a directory whose names match a pattern, and with recursion those in the
     * directories below it.
     *
     * @param   aDirectory  The directory to look in.
     * @param   aPattern    The pattern that names must match.
     * @param   aSelected   Gets the absolute path of each matching file.
     */
    private void collect (File aDirectory, Pattern aPattern, TreeSet<String> aSelected)
    {
        File [] lFiles = aDirectory.listFiles ();

            for (int i = 0; lFiles != null && i < lFiles.length; i++)
            {
                File    lFile  = lFiles [i];
                boolean lMatch = aPattern.matcher (lFile.getName ()).matches ();
                boolean lLink  = Files.isSymbolicLink (lFile.toPath ());
                boolean lShown = iIncludeHiddenFiles || !lFile.isHidden ();

                if (lShown && lFile.isDirectory ())
                {
                    if (lMatch && iSubDirectories && (!lLink || iSubdirFollowLinks))
                    {
                        aSelected.add (lFile.getPath ());
                    }

                    if (iRecurse && (!lLink || iRecurseFollowLinks))
                    {
                        collect (lFile, aPattern, aSelected);
                    }
                }
                else if (lShown && lMatch && lFile.isFile ())
                {
                    aSelected.add (lFile.getPath ());
                }
            }
    }


    /**
     * Turn a name with wildcards into a pattern.
     *
     * @param   aName   The name; '*' stands for any run of characters and '?' for one.
     *
     * @return  A pattern that matches the names that aName stands for.
     */
    private static Pattern wildcardPattern (String aName)
    {
        StringBuilder lRegex = new StringBuilder ();

            for (int i = 0; i < aName.length (); i++)
            {
                char lChar = aName.charAt (i);

                lRegex.append (lChar == '*' ? ".*"
                             : lChar == '?' ? "."
                             : Pattern.quote (String.valueOf (lChar)));
            }

        return (Pattern.compile (lRegex.toString ()));
    }


// ====================== End of FileNameList ====================

}
