// Stands in for an item that carries a profile tag (ActionHandler3 case 7 matches it against one).
package app.core;

public class ProfileHolder {
    public final ProfileTag profileTag;

    public ProfileHolder(ProfileTag profileTag) {
        this.profileTag = profileTag;
    }
}
