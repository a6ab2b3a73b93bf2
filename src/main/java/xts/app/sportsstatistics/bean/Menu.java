package xts.app.sportsstatistics.bean;

/**
 * One row of a MuenAdapter list: a drawer filter, or a booking category whose type is the
 * booking's type (0 expense, 1 income).
 */
public class Menu {
    private int icon;
    private String name;
    private int type;
    private boolean ischeck;

    public Menu(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
