/*
 * The settings of a whole run that CommandLine parses: whether output is quiet, and the log file.
 */
package belvonex.com.lib;

import java.io.File;

// ===========================================================================

//
// The class GlobalProperties holds the settings that apply to the whole run.
//
// ===========================================================================


public class GlobalProperties
{
    /**
     * True once -q is parsed.
     */
    boolean iQuiet = false;

    /**
     * The log file that -l started, or null.
     */
    File iLogFile = null;


    /**
     * Make the settings of a run that has parsed nothing yet.
     */
    public GlobalProperties ()
    {
    }


// ====================== End of GlobalProperties ====================

}
