package com.velromex.heybang;

/**
 * The view ids the older note editor (main/PromoteActivity) names in its click annotations, as the
 * view-binding library's R2 copy holds them. Its bound views (PromoteActivity_ViewBinding) are the
 * add-topic and mention buttons (addTopic, atSeller) and the buttons of the same names below.
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        public static final int actionAddTopic = R.id.addTopic;
        public static final int actionAtSeller = R.id.atSeller;
        public static final int actionImage = R.id.actionImage;
        public static final int bottomAction1 = R.id.bottomAction1;
        public static final int bottomAction2 = R.id.bottomAction2;
        public static final int bottomActionBtn = R.id.bottomActionBtn;
        public static final int typeIcon1 = R.id.typeIcon1;
        public static final int typeIcon2 = R.id.typeIcon2;
        public static final int typeIcon3 = R.id.typeIcon3;
        public static final int typeIcon4 = R.id.typeIcon4;
        public static final int typeIcon5 = R.id.typeIcon5;

        private id() {
        }
    }
}
