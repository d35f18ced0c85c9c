package cn.telvobex.feep.particular.detail;

/**
 * What a detail page shows: the screen's view, the kind of page, the business id, the request
 * type (news type for news pages) and whether it is opened as an associated page.
 */
public class Config {
    private final DetailView view;
    private final int particularType;
    private final String id;
    private final int requestType;
    private final boolean associate;

    public Config(DetailView view, int particularType, String id, int requestType, boolean associate) {
        this.view = view;
        this.particularType = particularType;
        this.id = id;
        this.requestType = requestType;
        this.associate = associate;
    }

    public DetailView getView() {
        return view;
    }

    public int getParticularType() {
        return particularType;
    }

    /** The business id of the page. */
    public String getId() {
        return id;
    }

    public String getNewsId() {
        return id;
    }

    public String getDetailId() {
        return id;
    }

    /** The request type that the page's request carries. */
    public String getToken() {
        return String.valueOf(requestType);
    }

    /** 1 for news, else notices. */
    public int getNewsType() {
        return requestType;
    }

    public boolean isAssociate() {
        return associate;
    }
}
