package com.JallaVan.zhiding365.bean.mine;

/**
 * Holder of one region level entry (province, city, area or town); the lists come back as
 * BaseBean<List<AddressBean.DataBean>>.
 */
public class AddressBean {

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
