/*
 * Renames a set of matched files so that each one gets a name made of an optional prefix, a
 * running number and an optional suffix, keeping its directory and extension. main builds the
 * object, and the constructor runs initialize and then processAllFiles. initialize parses the
 * command line, prints what it found, ends the process on a command-line error or -h, and
 * otherwise sets iFileNameList, iBegin, iPrefix and iSuffix. processAllFiles reads those fields to
 * plan every new name, prints the plan, and then renames the files in two passes through temporary
 * names. All output goes through the shared static console stream cOut.
 */
package belvonex.com.app;

import belvonex.com.lib.CommandLine;
import belvonex.com.lib.ConsoleStream;
import belvonex.com.lib.FileNameList;
import belvonex.com.lib.GlobalProperties;
import belvonex.com.lib.UMath;
import belvonex.com.lib.UString;
import belvonex.com.lib.XFile;
import belvonex.com.lib.XString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

// ===========================================================================

//
// The class SequenceFileNames is an application that renames the files that it
// is told to rename.
//
// Each file is given a new name built from an optional prefix, a sequence
// number and an optional suffix, keeping the original extension.
//
// ===========================================================================


public class SequenceFileNames
{
    /**
     * This constructor does all the work. It is invoked from {@link #main}.
     *
     * @param   args    The command line arguments.
     *
     * @throws  Exception  Passes all exceptions thrown during execution
     *                     up to the caller.
     */
    public <Type> SequenceFileNames (Type[] args) throws Exception
    {
        // initialize either returns or ends the whole process through System.exit on a bad command
        // line or -h, so the next step only runs once iFileNameList has been built.
        boolean success = initialize (args);
        
        if (success)
        {
            // Renaming runs only when initialize reported success; a false result skips all of it
            // but still reaches the closing message below.
            success = processAllFiles ();
        }

        // The closing line is printed on both paths, so every run that gets past initialize ends
        // with one of these two messages.
        cOut.println (CLASS_NAME.string () + (success ? " completed successfully."
                                                     : " completed with problems."));
        cOut.println ();

        // stopLog comes after the last message, so nothing from this run is printed after the log
        // is stopped.
        cOut.stopLog ();
    }


    /**
     * Redirect the console stream so that all output goes to another
     * stream.
     *
     * @param   aOut    The console stream to which to redirect output.
     *
     * @return  this, for method-call chaining.
     */
    public SequenceFileNames setOut (ConsoleStream aOut)
    { 
        // cOut is static, so this changes output for every instance. Because the constructor has
        // already done all the work by the time an instance exists, only output printed later,
        // such as by test, goes to the new stream.
        SequenceFileNames.cOut = aOut;
        return (this);
    }

 
    /**
     * Test this class and its method.
     *
     * @throws  Exception  Passes all exceptions up to the caller.
     *
     * @return  this, for method-call chaining.
     */
    public SequenceFileNames test ()
    throws Exception
    {
        // Prints a titled greeting that names the class; it reads and changes none of the renaming
        // state.
        cOut.titledPrintf ("\"HELLO WORLD!\"",
                           "%s  %s  %s",
                           "I'm an object of the",
                           CLASS_NAME,
                           "class, and I approved this message.");

        return (this);
    }


    /**
     * The fully qualified class name, used for the banner, the CommandLine parser, the closing
     * message and the command-line error report.
     */
    private static final XString CLASS_NAME = new XString(SequenceFileNames.class.getName ());
    
    /**
     * Printed by usage, together with USAGE, when -h is given or the command line fails to parse.
     */
    private static final XString DESCRIPTION =

        new XString

        (

        "This program renames all the files that are specified by the command                                                 \n"  +
        "line arguments.  Each file is given a new file name that includes a                                                  \n"  +
        "sequential number starting with 000. A control is provided that lets the                                             \n"  +
        "user specify a number different than 000 to begin the sequencing. There                                              \n"  +
        "are also options for adding a prefix and/or a suffix to the number.                                                  \n"  

        )

        ;

    
    /**
     * The controls listed here match the ones that initialize registers with CommandLine: the
     * single-letter string plus -xfile, -ifile, -pfx and -sfx.
     */
    private static final XString USAGE =

        new XString

        (

        "java belvonex.com.app.SequenceFileNames [-h -q -r -s] [-l [logFile]] {-x fileSpec} [-pfx string] [-sfx string] [-b number] {-ifile fileName} {-xfile fileName} fileSpecs+\n" +
        "   Arguments can be placed in any order on the command line.                                                         \n" +
        "                                                                                                                     \n" +
        "-h means HELP.                                                                                                       \n" +
        "   It causes this usage message to be displayed, and terminates the                                                  \n" +
        "   program.                                                                                                          \n" +
        "                                                                                                                     \n" +
        "-q means QUIET.                                                                                                      \n" +
        "   It stops the program from sending log messages to stdout. The program                                             \n" +
        "   sends log messages to stdout by default; this option is the only way                                              \n" +
        "   to stop it from doing that.                                                                                       \n" +
        "                                                                                                                     \n" +
        "-r means RECURSE.                                                                                                    \n" +
        "   It causes the program to recurse down through the trees of                                                        \n" +
        "   subdirectories that are rooted at the directories specified in the                                                \n" +
        "   file specifiers that are on the command line.                                                                     \n" +
        "                                                                                                                     \n" +
        "-s means SUBDIRECTORIES.                                                                                             \n" +

        "   It causes the program to match subdirectory names that match the file                                             \n" +
        "   specifiers on the command line.                                                                                   \n" +
        "                                                                                                                     \n" +
        "-l means LOGFILE.                                                                                                    \n" +
        "   It takes an optional file name parameter, and causes the program to                                               \n" +
        "   send log messages to the named file. If the file name is not present,                                             \n" +
        "   the program generates a default file name. If the environment                                                     \n" +
        "   variable LOGDIRECTORY is defined, the program places the file in that                                             \n" +
        "   directory. If not, the program places the file in the current                                                     \n" +
        "   directory. The program continues to send log messages to stdout too,                                              \n" +
        "   unless the -q option is used.                                                                                     \n" +

        "                                                                                                                     \n" +
        "-x means EXCLUDE.                                                                                                    \n" +
        "   It requires a fileSpec, and causes the program to not process any                                                 \n" +
        "   files that match the fileSpec. This control may be put on the command                                             \n" +
        "   line as many times as needed to specify all the files that should be                                              \n" +
        "   excluded from processing.                                                                                         \n" +
        "                                                                                                                     \n" +
        "   Enclosing the fileSpec in quotes is REQUIRED for any fileSpec that                                                \n" +
        "   contains embedded spaces or wildcard characters.                                                                  \n" +
        "                                                                                                                     \n" +
        "-pfx means PREFIX.                                                                                                   \n" +
        "   It requires a prefix string, and causes all the new file names to be                                              \n" +
        "   prefixed with the specified string. For example, if -pfxnew. is on                                                \n" +
        "   the command line, then the file names would be prefixed with new.,                                                \n" +
        "   like this:                                                                                                        \n" +
        "      tunax.jpg -----> new.000.jpg ,                                                                                 \n" +
        "      tunax.jpg -----> new.001.jpg ,                                                                                 \n" +
        "      tunay.jpg -----> new.002.jpg ,                                                                                 \n" +
        "      tunaz.jpg -----> new.003.jpg ,                                                                                 \n" +


        "                                                                                                                     \n" +
        "-sfx means SUFFIX.                                                                                                   \n" +
        "   It requires a suffix string, and causes all the new file names to be                                              \n" +
        "   suffixed with the specified string. For example, if -sfx.old is on                                                \n" +
        "   the command line, then the file names would be suffixed with .old,                                                \n" +
        "   like this:                                                                                                        \n" +
        "      tunax.jpg -----> 000.old.jpg ,                                                                                 \n" +
        "      tunax.jpg -----> 001.old.jpg ,                                                                                 \n" +
        "      tunay.jpg -----> 002.old.jpg ,                                                                                 \n" +
        "      tunaz.jpg -----> 003.old.jpg ,                                                                                 \n" +
        "                                                                                                                     \n" +
        "-b means BEGIN.                                                                                                      \n" +
        "   It requires a number, and specifies the beginning number that will be                                             \n" +
        "   used to sequence the file names. For example, if -b23 is on the                                                   \n" +
        "   command line, then the files would be sequenced beginning with number                                             \n" +
        "   23, like this:                                                                                                    \n" +
        "      tunax.jpg -----> 023.jpg ,                                                                                     \n" +
        "      tunay.jpg -----> 024.jpg ,                                                                                     \n" +
        "      tunaz.jpg -----> 025.jpg ,                                                                                     \n" +
        "      tunaz.jpg -----> 026.jpg ,                                                                                     \n" +
        "                                                                                                                     \n" +

        "-xfile means EXCLUDE FILE.                                                                                           \n" +
        "   It takes a required file name parameter, and causes the program to                                                \n" +
        "   read each non-empty line in the named file and treat it as the                                                    \n" +
        "   filespec argument to a -x control. This control may be put on the                                                 \n" +
        "   command line as many times as needed to specify all the files that                                                \n" +
        "   contain filespecs for files that should be excluded from processing.                                              \n" +
        "                                                                                                                     \n" +
        "-ifile means INCLUDE FILE.                                                                                           \n" +
        "   It takes a required file name parameter, and causes the program to                                                \n" +
        "   read each non-empty line in the named file and treat it as a fileSpec                                             \n" +
        "   that identifies files to include in processing. This control may be                                               \n" +
        "   put on the command line as many times as needed to specify all the                                                \n" +
        "   files that contain filespecs for files that should be included in the                                             \n" +
        "   processing.                                                                                                       \n" +
        "                                                                                                                     \n" +
        "fileSpecs identifies the files to process.                                                                           \n" +
        "   It is a required parameter and is one or more file specifiers that                                                \n" +
        "   identify the files that the program will process.                                                                 \n" +
        "                                                                                                                     \n" +
        "   As many fileSpecs may be put on the command line as needed to specify                                             \n" +
        "   all the files that should be included in processing.                                                              \n" +
        "                                                                                                                     \n" +
        "   Enclosing the fileSpec in quotes is required for any file specifier                                               \n" +
        "   that contains embedded spaces.                                                                                    \n" +
        "                                                                                                                     \n" +
        "   Enclosing the fileSpec in quotes prevents the command line                                                        \n" +
        "   interpreter from trying to replace wildcard characters itself instead                                             \n" +
        "   of letting SequenceFileNames do it.                                                                               \n" +
        "                                                                                                                     \n" +
        "   The quotes surrounding the fileSpec are not needed if it contains no                                              \n" +
        "   wildcard characters or spaces.                                                                                    \n" +
        ""

        )
        ;

    /**
     * Shared by all instances and defaults to the ConsoleStream singleton; setOut replaces it.
     */
    private static ConsoleStream cOut = ConsoleStream.getSingleton ();
    
    /**
     * Null until initialize builds it from the include and exclude specs; processAllFiles sizes
     * its arrays from it and renames exactly the names it yields.
     */
    private FileNameList iFileNameList = null;
    
    /**
     * The global properties used while parsing the command line.
     */
    private GlobalProperties iGlobalProperties = null;
    
    /**
     * First sequence number: 0 unless -b is given. processAllFiles increments it once per file, so
     * with -b23 and four files the numbers used are 23, 24, 25 and 26, and the field is left
     * holding 27.
     */
    private int iBegin = 0;
    
    /**
     * Prefix and suffix start as XString.EMPTY, so without -pfx or -sfx the new name is just the
     * number and the extension. initialize sets them from -pfx and -sfx.
     */
    private XString iPrefix = XString.EMPTY;
    private XString iSuffix = XString.EMPTY;

    
    /**
     * Processes each file on the iFileNameList.
     *
     * @return  True if everything worked out OK.
     *
     * @throws  Exception  Just punts.
     */
    private boolean processAllFiles ()
    throws Exception
    {
        // Starts true and is returned as the method's result.
        boolean success = true;

        // The planned count is the list size taken before any file is touched.
        cOut.println ("Plan", "Will process " + iFileNameList.size () + " files.");

        // Number format chosen by file count; not used when building names.
        String lFormat;

            // The width grows with the file count: 150 files is more than 99 and gives "%03d", 10
            // files gives "%02d", and 5 files falls through to "%d".
            if (iFileNameList.size () > 99999)
            {
                lFormat = "%06d";
            }
            else if (iFileNameList.size () > 9999)
            {
                lFormat = "%05d";
            }
            else if (iFileNameList.size () > 999)
            {
                lFormat = "%04d";
            }
            else if (iFileNameList.size () > 99)
            {
                lFormat = "%03d";
            }
            else if (iFileNameList.size () > 9)
            {
                lFormat = "%02d";
            }
            else
            {
                lFormat = "%d";
            }


        XString lFile;
        
        XString lCanonicalPath;
        // Three parallel arrays share one index per file: the canonical original path, the
        // temporary name and the final name. They are sized by the list size, so the iterator has
        // to yield no more entries than that.
        XString   [] lOriginalNames = new XString [iFileNameList.size ()];
        XString   [] lTempNames     = new XString [iFileNameList.size ()];
        XString   [] lNewNames      = new XString [iFileNameList.size ()];
        
        XFile lXFile;
        int lCounter = 0;
        
        // Files are numbered in the order the FileNameList iterator returns them, so that order
        // decides which file gets which number.
        Iterator lIterator = iFileNameList.iterator ();

            while (lIterator.hasNext ())
            {
                lFile = (XString) lIterator.next ();
                lXFile = new XFile (lFile);
                lCanonicalPath = new XString (lXFile.getCanonicalPath ());
                // lCounter is incremented before it is used, so the first file goes to index 0 and
                // lCounter ends equal to the number of files seen.
                lCounter++;

                lOriginalNames [lCounter - 1] = lCanonicalPath;
                // The temporary name stays in the same directory and puts "$_" before the current
                // name: tunax.jpg in directory D becomes D\$_tunax.jpg.
                lTempNames     [lCounter - 1] = new XString (lXFile.getParent () + "\\$_" + lXFile.getName ());

                // The new name is the parent directory, a backslash, the prefix, iBegin passed to
                // UString.alignRight with width 4 and pad character '0', the suffix, a dot and the
                // original extension. With prefix "new." and suffix ".old", a .jpg file becomes
                // D\new.<number>.old.jpg.
                lNewNames [lCounter - 1] =
                    new XString (lXFile.getParent () + "\\" +
                                 iPrefix + UString.alignRight (iBegin, 4, '0') + iSuffix + "." +
                                 lXFile.getExtension ());

                 // Advancing after each file gives the next file the next number; nothing resets
                 // it between files.
                 iBegin++;
            }

            
        // Now print out all the plans.
        
        int lLongest = UString.longestStringLength (lOriginalNames);
        
            // Each original path is padded with '-' to five more than the longest original path,
            // so the arrows line up. For example, if the longest path is 10 characters long, every
            // left column is 15 characters wide before the "> ".
            for (int i = 0; i < lOriginalNames.length; i++)
            {
                cOut.println (UString.alignLeft (lOriginalNames [i] + " ", lLongest + 5, '-') + "> " +  lNewNames [i]);
            }
        
            
        // Now actually move the files to temp names in case any of the new names
        // are the same as original names.
        
            for (int i = 0; i < lOriginalNames.length; i++)
            {
                // This first pass has to finish for every file before the second pass starts; only
                // then are all the original names free before any final name is taken.
                lXFile = new XFile (lOriginalNames [i]);

                // A file that can't take its temporary name goes straight from its original name
                // in the second pass, so nothing else is moved under its temporary name.
                if (! lXFile.renameTo (lTempNames [i]))
                {
                    lTempNames [i] = lOriginalNames [i];
                }
            }

            
        // Now move the files from temp names to new names.
        
            for (int i = 0; i < lTempNames.length; i++)
            {
                lXFile = new XFile (lTempNames [i]);
                // The same index links each temporary name to its planned final name, so the
                // mapping printed in the plan is the one applied here.
                // A file that can't take its new name gets its original name back, and the run
                // reports problems.
                if (! lXFile.renameTo (lNewNames [i]))
                {
                    success = false;
                    lXFile.renameTo (lOriginalNames [i]);
                }
            }
        
        
        // Return.
        
        cOut.println ("Result", "Processed " +
                                lCounter + " of an expected " +
                                iFileNameList.size () +
                                " files.");

        // Returns the success flag declared at the top of this method; a failed rename clears it.
        return (success);
    }


    /**
     * Display the command line arguments.
     *
     * @param   args  Command line arguments as originally passed to main method.
     *
     * @throws  Exception  Passes all exceptions up to the caller.
     */
    private <Type> void showArgs (Type[] args)
    throws Exception
    {
        // Builds one line from all the arguments: each is turned into text by UString.toString and
        // followed by three spaces.
        XString lXString = new XString ("");

            for (int i = 0;  i < args.length;  i++)
            {
                lXString = lXString.concat (UString.toString (args [i]) + "   ");
            }

        // Prints the collected line under a title.
        cOut.println ("Command Line Arguments", lXString);
    }


    /**
     * Initialize all the variables that deal with command line options,
     * global properties, files to process, and all of that.
     *
     * @param   args    Command line arguments as originally passed from
     *                  the operating system to method  {@link #main}.
     *
     * @return  True if everything went according to plan and there were no errors.
     *          False if there was a problem of some kind.
     *
     * @throws  Exception  Passes all exceptions up to the caller.
     */
    private <Type> boolean initialize (Type[] args)
    throws Exception
    {
        // Starts true and is returned as the method's result.
        boolean success = true;
        
        // Blank lines go straight to System.out, not through cOut.
        System.out.println ();  // Make some room.
        System.out.println ();
        System.out.println ();
        System.out.println ();

        // The banner shows the class name before any parsing begins.
        cOut.banner (CLASS_NAME);  // Show program identification.
        System.out.println ();    // Make room for what comes below.

        // The arguments are echoed before parsing, so they are shown even when the command line
        // then turns out to be bad.
        showArgs (args);
        
        
        // Now start parsing out the command line arguments.
        // First get set up.

        iGlobalProperties = new GlobalProperties ();

        // The parser is given the class name and the raw arguments; the controls it should
        // recognize are added next.
        CommandLine lCommandLine = new CommandLine (CLASS_NAME, args);

            // Pass this method a string containing  the necessary particulars
            // for the controls that should be recognized.
            // A control name followed by one colon takes a required argument;
            // one followed by two colons takes an optional argument.

        lCommandLine.addControlsFromString (":hqrsl::x:b:");

            // These controls each require an argument.

        lCommandLine.addControl ("-xfile",  "required");
        // -ifile is registered the same way as -xfile, so each needs a file name after it.
        lCommandLine.addControl ("-ifile",  "required");
        
        // -pfx and -sfx each need a string argument; the loop over lControlArguments below copies
        // those strings into iPrefix and iSuffix.
        lCommandLine.addControl ("-pfx",    "required");
        lCommandLine.addControl ("-sfx",    "required");

        // Prints the registered controls before parsing, so the user can see what the parser
        // accepts.
        lCommandLine.listControls ();

        cOut.println ();

        // commandLineArgs fills these four collections. The code below reads lControls as XString
        // names of controls given alone, lControlArguments as XString control names mapped to
        // XString arguments, and the other two lists as exclude specs and include specs.
        HashSet        lControls          = new HashSet ();
        HashMap        lControlArguments  = new HashMap ();
        ArrayList      lExcludes          = new ArrayList ();
        ArrayList      lFileNameSpecifiers= new ArrayList ();

        // Parsing stores its results in iGlobalProperties and the four collections; its boolean
        // only says whether the command line was accepted.
        boolean lSuccess =
            lCommandLine.commandLineArgs (iGlobalProperties,
                                          lControls,
                                          lControlArguments,
                                          lExcludes,
                                          lFileNameSpecifiers);

        // An empty include list is reported as a missing mandatory argument even when parsing
        // itself succeeded.
        if (lFileNameSpecifiers.isEmpty ())
        {
            cOut.println ("COMMAND LINE ERROR: MANDATORY control NOT on command line:  fileSpecs");
        }

        // Either a parse failure or no fileSpecs prints the description and usage, reports a
        // severity-2 error, stops the log and ends the process with -1. Because of the exit,
        // initialize never returns false on this path.
        if (!lSuccess || lFileNameSpecifiers.isEmpty ())
        {
            usage ();

            cOut.titledSeverityPrintf (2,
                                       CLASS_NAME,
                                       "Command line error.");

            cOut.stopLog ();
            // System.exit ends the JVM here, so neither the constructor's closing message nor
            // processAllFiles runs.
            System.exit (-1);
        }


        // Only lRecurse and lSubDirectories can change in the loop below; the link-following and
        // hidden-files flags keep these values when passed to FileNameList.
        boolean lRecurse = false;
        boolean lRecurseFollowLinks = true;
        boolean lSubDirectories = false;
        boolean lSubdirFollowLinks = true;
        boolean lIncludeHiddenFiles = false;

        XString lFileNameSpecifier;
        XString lKey;
        XString lValue;
        
        // HashSet iteration order is not specified, so controls are printed in no fixed order. -h
        // ends the process as soon as it comes up, possibly after some other controls have already
        // been printed.
        Iterator lIterator = lControls.iterator ();

            while (lIterator.hasNext ())
            {
                lKey = (XString) lIterator.next ();

                cOut.println (lKey.string () + " control is present.");

                   // -h prints the usage, stops the log and exits with -1, even when the command
                   // line is otherwise valid.
                   if (lKey.equals ("-h"))
                    {
                        usage ();
                        cOut.stopLog ();
                        System.exit (-1);
                    }

                // The flags are combined with OR, so a control turns its flag on wherever it
                // appears in the set, and no later key can turn it off.
                lRecurse |= lKey.equals ("-r");
                lSubDirectories |= lKey.equals ("-s");
            }

        // The blank separator line is printed only when at least one control line came before it.
        if (lControls.size () > 0)
        {
            cOut.println ();
        }

        // HashMap order is not specified either; that does not matter here because each key sets a
        // different field.
        Iterator lArgumentIterator = lControlArguments.keySet ().iterator ();

            while (lArgumentIterator.hasNext ())
            {
                lKey = (XString) lArgumentIterator.next ();
                lValue = (XString) lControlArguments.get (lKey);

                cOut.println (lKey + " control is present with the argument: " + lValue);

                if (lKey.equals ("-b"))
                {
                    // The -b argument is passed to UMath.decodeDecimalInt, and its result becomes
                    // the first sequence number.
                    iBegin = UMath.decodeDecimalInt (lValue);
                }

                if (lKey.equals ("-pfx"))
                {
                    // The -pfx argument is stored as given and is placed before the number in
                    // every new name.
                    iPrefix = lValue;
                }

                if (lKey.equals ("-sfx"))
                {
                    // The -sfx argument is stored as given and is placed after the number and
                    // before the extension's dot.
                    iSuffix = lValue;
                }
            }

        if (lControlArguments.size () > 0)
        {
            cOut.println ();
        }


        // Echoes each include spec so the log records what was asked for before any files are
        // matched.
        Iterator lIncludeIterator = lFileNameSpecifiers.iterator ();
            
            while (lIncludeIterator.hasNext ())
            {
                lFileNameSpecifier = (XString) lIncludeIterator.next ();

                cOut.println ("Files matching this fileSpec will be INcluded: " + lFileNameSpecifier);
            }

        if (lFileNameSpecifiers.size () > 0)
        {
            cOut.println ();
        }


        // Echoes each exclude spec the same way.
        Iterator lExcludeIterator = lExcludes.iterator ();

            while (lExcludeIterator.hasNext ())
            {
                lFileNameSpecifier = (XString) lExcludeIterator.next ();

                cOut.println ("Files matching this fileSpec will be EXcluded: " + lFileNameSpecifier);
            }

        if (lExcludes.size () > 0)
        {
            cOut.println ();
        }

            

        // Builds the list of files to rename from the include specs, the exclude specs and the
        // five flags; processAllFiles works only from this list.
        iFileNameList =
            new FileNameList (lFileNameSpecifiers,
                              lExcludes,
                              lRecurse,
                              lRecurseFollowLinks,
                              lSubDirectories,
                              lSubdirFollowLinks,
                              lIncludeHiddenFiles);


        // Reached only when the command line was accepted and -h was absent.
        return (success);
    }


    /**
     * Displays the program's Description and its Usage.
     */
    private void usage ()
    {
        // Prints the description first, then the usage text, each under its own title.
        cOut.println ("Program Description", DESCRIPTION);
        cOut.println ("Usage",               USAGE);
    }


    /**
     * This is the standard "main" method.  It instantiates an object of this
     * class and passes it the arguments from the command line, so all the work
     * happens in the constructor.
     *
     * @param   args    Arguments from the command line.
     *
     * @throws  Exception  Pass all exceptions thrown during execution
     *                     up to the caller.
     */
    public static void main (String[] args)
    throws Exception
    {
        // The line separator is set before the object is built, so the new value is already in
        // place before any code in this class runs.
        System.setProperty ("line.separator", "\n");

        // The reference is never used; creating the object is enough, because the constructor runs
        // the whole program.
        @SuppressWarnings ("unused")
        SequenceFileNames lSequenceFileNames = new SequenceFileNames (args);
    }


// ====================== End of SequenceFileNames ====================

}
