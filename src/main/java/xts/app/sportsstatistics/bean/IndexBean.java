package xts.app.sportsstatistics.bean;

/**
 * One row of the details list: a day header (ishead true, with the day's text, weekday and the
 * day's expense and income), or a booking of that day.
 */
public class IndexBean {
    private String week;
    private String content;
    private String priceex;
    private String pricein;
    private boolean ishead;
    /**
     * 0 expense, 1 income.
     */
    private int type;
    private String price;
    private String name;
    private int icon;
    private String remarks;

    public IndexBean(String week, String content, String priceex, String pricein, boolean ishead) {
        this.week = week;
        this.content = content;
        this.priceex = priceex;
        this.pricein = pricein;
        this.ishead = ishead;
    }

    public IndexBean(int type, String price, String name, int icon, String remarks) {
        this.type = type;
        this.price = price;
        this.name = name;
        this.icon = icon;
        this.remarks = remarks;
    }

    public String getWeek() {
        return week;
    }

    public String getContent() {
        return content;
    }

    public String getPriceex() {
        return priceex;
    }

    public String getPricein() {
        return pricein;
    }

    public boolean isIshead() {
        return ishead;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getRemarks() {
        return remarks;
    }
}
