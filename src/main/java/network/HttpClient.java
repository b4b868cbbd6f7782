package network;

/**
 * common.HttpClient under the package the older settle-in page (mine/StoreEntryFragment3) imports.
 */
public class HttpClient extends common.HttpClient {
}
