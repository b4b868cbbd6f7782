package sidebar;

/**
 * What SideLetterBar.setOnLetterChangedListener takes; the bar keeps none, so it declares no
 * method.
 */
public interface BrowseRecordsViewModel {
}
