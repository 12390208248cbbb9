// Stand-in for the BadgeView library's Badge interface: the number badge that QBadgeView.bindTarget
// returns. Written from the calls this tree makes.
package q.rorbin.badgeview;

public interface Badge {

    /** 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();
}
