/*
 * Read-only response tree with no setters. res holds a default member card, a memberInfo kept as
 * Object, and docs with four sections. Three of the sections wrap a list named vipDocsList, each
 * with its own element type, while the gift pack wraps gifDoc. gifDoc is a list of groups, each
 * with a title, description lines and goods. Only the gift pack classes are Serializable, so a
 * gift pack can be handed on through serialization and the other sections cannot.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.bean;

import com.example.baselib.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * VIP page response, for guests and members alike: the default member card, the member's own
 * info (read back as VipMenBean) and the equity, privilege, free-goods and gift-pack lists.
 */
public class VipNotLogBean extends BaseBean {
    /**
     * The whole payload sits under res; a reply without it leaves getRes returning null.
     */
    private Res res;

    public Res getRes() {
        return res;
    }

    public static class Res {
        private DefaultMemberInfo defaultMemberInfo;
        /**
         * Typed as Object, so this class fixes no shape for it; each reader must convert or cast
         * it before use.
         */
        private Object memberInfo;
        private Docs docs;

        public DefaultMemberInfo getDefaultMemberInfo() {
            return defaultMemberInfo;
        }

        public Object getMemberInfo() {
            return memberInfo;
        }

        public Docs getDocs() {
            return docs;
        }

        /**
         * The default card's name, desc, face and icon, all strings.
         */
        public static class DefaultMemberInfo {
            private String name;
            private String desc;
            private String face;
            private String icon;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getFace() {
                return face;
            }

            public String getIcon() {
                return icon;
            }
        }

        /**
         * A section missing from a reply reads as null, so each getter's result needs a null check
         * before its list is used.
         */
        public static class Docs {
            private VipEquity vipEquity;
            private VipcspEquity vipcspEquity;
            private VipFree vipFree;
            private VipgiftPack vipgiftPack;

            public VipEquity getVipEquity() {
                return vipEquity;
            }

            public VipcspEquity getVipcspEquity() {
                return vipcspEquity;
            }

            public VipFree getVipFree() {
                return vipFree;
            }

            public VipgiftPack getVipgiftPack() {
                return vipgiftPack;
            }

            public static class VipEquity {
                /**
                 * All three list sections name their list vipDocsList, but the element types
                 * differ, so code reading one section cannot reuse another section's element
                 * class.
                 */
                private List<VipDocs> vipDocsList;

                public List<VipDocs> getVipDocsList() {
                    return vipDocsList;
                }

                public static class VipDocs {
                    private String title;
                    private String icon;

                    public String getTitle() {
                        return title;
                    }

                    public String getIcon() {
                        return icon;
                    }
                }
            }

            public static class VipcspEquity {
                private List<CspDocs> vipDocsList;

                public List<CspDocs> getVipDocsList() {
                    return vipDocsList;
                }

                public static class CspDocs {
                    private String icon;
                    /**
                     * The field is named getApiAddress, so by the bean getter pattern its getter
                     * becomes getGetApiAddress.
                     */
                    private String getApiAddress;

                    public String getIcon() {
                        return icon;
                    }

                    public String getGetApiAddress() {
                        return getApiAddress;
                    }
                }
            }

            public static class VipFree {
                private List<FreeCspDocs> vipDocsList;

                public List<FreeCspDocs> getVipDocsList() {
                    return vipDocsList;
                }

                /**
                 * Carries a sku_id besides the id, plus both a price and an activity_price, all as
                 * strings, so comparing prices needs parsing first.
                 */
                public static class FreeCspDocs {
                    private String id;
                    private String sku_id;
                    private String name;
                    private String price;
                    private String activity_price;
                    private String pic;
                    private String icon;

                    public String getId() {
                        return id;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getActivity_price() {
                        return activity_price;
                    }

                    public String getPic() {
                        return pic;
                    }

                    public String getIcon() {
                        return icon;
                    }
                }
            }

            /**
             * Serializable down to GifDocs, so the whole pack, nested lists included, can be
             * serialized as long as the list instances themselves are serializable.
             */
            public static class VipgiftPack implements Serializable {
                private List<GifDoc> gifDoc;

                public List<GifDoc> getGifDoc() {
                    return gifDoc;
                }

                /**
                 * One gift group: a rights title, its description lines and the goods it offers.
                 */
                public static class GifDoc implements Serializable {
                    private String rights_title;
                    private List<String> gifDescList;
                    private List<GifDocs> gifDocsList;

                    public String getRights_title() {
                        return rights_title;
                    }

                    public List<String> getGifDescList() {
                        return gifDescList;
                    }

                    public List<GifDocs> getGifDocsList() {
                        return gifDocsList;
                    }

                    /**
                     * Has the fields of FreeCspDocs except sku_id and icon, and unlike FreeCspDocs
                     * it is Serializable.
                     */
                    public static class GifDocs implements Serializable {
                        private String id;
                        private String name;
                        private String price;
                        private String activity_price;
                        private String pic;

                        public String getId() {
                            return id;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getPrice() {
                            return price;
                        }

                        public String getActivity_price() {
                            return activity_price;
                        }

                        public String getPic() {
                            return pic;
                        }
                    }
                }
            }
        }
    }
}
