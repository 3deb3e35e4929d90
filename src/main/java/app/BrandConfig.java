/*
 * Picks one brand from BrandingInfo.getBrandingTag() once, in the static initializer, and
 * publishes that brand's product names, contact details and titles as public static fields. The
 * substring tests run in a fixed order, so the first match wins and at most one flag is set; a tag
 * that matches none falls through to the final block. The edition label comes from
 * BrandingInfo.isServerEdition() and is appended to both the agent title and the full agent name.
 * The values exist once class initialization has run, which is triggered by the first access to
 * any field.
 */
package app;

public class BrandConfig
{

    public static boolean isBoomarang = false;
    public static boolean isIgnition = false;
    public static boolean isOffsiteVaults = false;
    public static boolean isBackupNow = false;
    public static String productKey;
    public static String productName;
    public static String productNameUpper;
    public static String defaultFolderName;
    public static String supportEmail;
    public static String websiteUrl;
    public static String agentTitle;
    public static String addressLine1;
    public static String addressLine2;
    public static String supportPhone;
    public static String editionLabel;
    public static String fullAgentName;

    static
    {
        // A null tag would make indexOf throw, which fails class initialization with
        // ExceptionInInitializerError.
        String tag = BrandingInfo.getBrandingTag();
        // Matching is a case-sensitive substring search, so a tag containing both "boomarang" and
        // "backupnow" is treated only as the first.
        if(tag.indexOf("boomarang") != -1)
            isBoomarang = true;
        else
        if(tag.indexOf("ignition") != -1 || tag.indexOf("ey.net") != -1)
            isIgnition = true;
        else
        if(tag.indexOf("offsitevaults") != -1)
            isOffsiteVaults = true;
        else
        if(tag.indexOf("backupnow") != -1)
            isBackupNow = true;
        // The edition label is computed before the brand blocks because both fullAgentName
        // assignments embed it.
        if(BrandingInfo.isServerEdition())
            editionLabel = "(Server Edition)";
        else
            editionLabel = "(Standard Edition)";
        // Each brand block sets the same ten fields, and only the fallback block also sets
        // fullAgentName.
        if(isBoomarang)
        {
            productKey = "northwind";
            productName = "Northwind";
            productNameUpper = "NORTHWIND";
            defaultFolderName = "My Backup";
            supportEmail = "support@northwind.example";
            websiteUrl = "http://www.northwind.example";
            agentTitle = "Northwind Backup";
            addressLine1 = "100 Example Street, Suite 1";
            addressLine2 = "Springfield, ST 00001";
            supportPhone = "555-0100";
        } else
        if(isIgnition)
        {
            productKey = "bluepeak";
            productName = "Bluepeak";
            productNameUpper = "BLUEPEAK";
            defaultFolderName = "My Backup";
            supportEmail = "helpdesk@bluepeak.example";
            websiteUrl = "http://www.bluepeak.example";
            agentTitle = "Bluepeak Online Backup";
            addressLine1 = "200 Example Avenue, 2nd Floor";
            addressLine2 = "Springfield, ST 00002";
            supportPhone = "555-0101";
        } else
        if(isOffsiteVaults)
        {
            productKey = "stonegate";
            productName = "Stonegate";
            productNameUpper = "STONEGATE";
            defaultFolderName = "My Vault";
            supportEmail = "info@stonegate.example";
            websiteUrl = "http://www.stonegate.example";
            agentTitle = "Stonegate Encrypted Backup";
            addressLine1 = "P. O. Box 1000";
            addressLine2 = "Springfield, ST 00003";
            supportPhone = "555-0102";
        } else
        if(isBackupNow)
        {
            productKey = "clearline";
            productName = "Clearline";
            productNameUpper = "CLEARLINE";
            defaultFolderName = "My Backup";
            supportEmail = "support@clearline.example";
            websiteUrl = "http://www.clearline.example";
            agentTitle = "Clearline";
            addressLine1 = "300 Example Parkway Suite 3";
            addressLine2 = "Springfield, ST 00004";
            supportPhone = "555-0103";
        } else
        {
            productKey = "granary";
            productName = "Granary";
            productNameUpper = "GRANARY";
            defaultFolderName = "My Granary";
            supportEmail = "support@granary.example";
            websiteUrl = "http://www.granary.example";
            agentTitle = "Granary Backup";
            addressLine1 = "400 Example Drive Suite H";
            addressLine2 = "Springfield, ST 00005";
            supportPhone = "555-0104";
            // Here the full name uses the capitalised productName, for example "Granary Backup
            // Agent (Standard Edition)".
            fullAgentName = productName + " Backup Agent " + editionLabel;
        }
        // The other brands leave fullAgentName null, so it is built from the lower-case productKey
        // instead, for example "bluepeak Backup Agent (Server Edition)".
        if(fullAgentName == null)
            fullAgentName = productKey + " Backup Agent " + editionLabel;
        // This runs for every brand after its block; for example, "Clearline" becomes "Clearline
        // (Standard Edition)".
        agentTitle = agentTitle + " " + editionLabel;
    }
}
