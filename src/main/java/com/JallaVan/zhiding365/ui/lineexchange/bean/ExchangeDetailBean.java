/*
 * A mutable bean that carries the result passed to
 * ExchangeDetailContract.View.onResponseExchangeDetail. It holds order data such as number, type,
 * logo, status and redemption code, plus traveller details, with the route's own data nested in
 * LineInfoBean. Each getter returns its field unchanged and each setter stores its argument
 * without checks, so the bean holds exactly what was last set.
 */
package com.JallaVan.zhiding365.ui.lineexchange.bean;

public class ExchangeDetailBean {
    /**
     * Int fields default to 0 when never set, so a zero mid or route_id cannot be told apart from
     * a missing one.
     */
    private int mid;
    private int route_id;
    /**
     * String fields stay null until a setter runs, and their getters return that null as is.
     */
    private String order_no;
    private String order_type;
    private String order_logo;
    private int order_status;
    private String change_code;
    /**
     * num and start_address also exist in LineInfoBean; the copies are separate fields and nothing
     * here keeps them equal.
     */
    private int num;
    private String start_address;
    private String name;
    private String mobile;
    private String idcard;
    private String start_time;
    private String content;
    private String create_time;

    /**
     * lineInfo is null until setLineInfo is called, so callers need a null check before chaining
     * getLineInfo() into a nested getter.
     */
    private LineInfoBean lineInfo;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getRoute_id() {
        return route_id;
    }

    public void setRoute_id(int route_id) {
        this.route_id = route_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_logo() {
        return order_logo;
    }

    public void setOrder_logo(String order_logo) {
        this.order_logo = order_logo;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getChange_code() {
        return change_code;
    }

    public void setChange_code(String change_code) {
        this.change_code = change_code;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public LineInfoBean getLineInfo() {
        return lineInfo;
    }

    public void setLineInfo(LineInfoBean lineInfo) {
        this.lineInfo = lineInfo;
    }


    /**
     * Static nested class, so it can be created and filled without an outer instance. It holds the
     * route's name, length in days, status, description and image.
     */
    public static class LineInfoBean {
        private int num;
        private String start_address;
        private String travel_name;
        /**
         * day_num and status are ints here, while ExchangeInfoBean stores the same-named values as
         * doubles.
         */
        private int day_num;
        private int status;
        private String travel_desc;
        private String travel_img;

        public String getTravel_name() {
            return travel_name;
        }

        public void setTravel_name(String travel_name) {
            this.travel_name = travel_name;
        }

        public int getDay_num() {
            return day_num;
        }

        public void setDay_num(int day_num) {
            this.day_num = day_num;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTravel_desc() {
            return travel_desc;
        }

        public void setTravel_desc(String travel_desc) {
            this.travel_desc = travel_desc;
        }

        public String getTravel_img() {
            return travel_img;
        }

        public void setTravel_img(String travel_img) {
            this.travel_img = travel_img;
        }
    }
}
