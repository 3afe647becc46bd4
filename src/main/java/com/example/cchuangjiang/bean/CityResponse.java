/*
 * Holds a nested response as plain beans: CityResponse carries a message and a CityResult,
 * CityResult carries a province, a total and a CityListWrapper, and the wrapper carries its own
 * count, message and a list of PortInfo entries. Every level has a no-argument constructor and
 * getter/setter pairs, so the tree is filled field by field and read back from the top down.
 * Nothing is validated or computed, so any level left unset stays null and int and double fields
 * stay 0.
 */
package com.example.cchuangjiang.bean;

import java.util.List;

public class CityResponse {
    private String message;
    private CityResult result;

    public String getMessage() {
        return message;
    }

    public CityResult getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(CityResult result) {
        this.result = result;
    }

    /**
     * Static nested, so a CityResult can be created without an enclosing CityResponse; the same
     * holds for the two classes nested below it.
     */
    public static class CityResult {
        private CityListWrapper citylist;
        private String province;
        /**
         * Kept apart from the wrapper's count; the code never compares the two or derives one from
         * the other.
         */
        private int totalcount;

        public CityListWrapper getCitylist() {
            return citylist;
        }

        public String getProvince() {
            return province;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setCitylist(CityListWrapper citylist) {
            this.citylist = citylist;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public static class CityListWrapper {

            private int count;
            private String message;
            /**
             * Null until setList is called; getList hands back the same list reference that was
             * set, so changes made through it change this object.
             */
            private List<PortInfo> list;

            public int getCount() {
                return count;
            }

            public List<PortInfo> getList() {
                return list;
            }

            public String getMessage() {
                return message;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setList(List<PortInfo> list) {
                this.list = list;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public static class PortInfo {
                /**
                 * Written out because the all-arguments constructor below would otherwise remove
                 * the implicit no-argument constructor, leaving no way to build an empty PortInfo
                 * and fill it through setters.
                 */
                public PortInfo(){

                }

                private int kccount;
                private int hwcount;
                private int dest_hwcount;
                /**
                 * Plain doubles with no range check, so 0.0 reads the same whether unset or a real
                 * zero coordinate.
                 */
                private double latitude;
                private double longitude;
                private String portname;

                public int getDest_hwcount() {
                    return dest_hwcount;
                }

                public int getHwcount() {
                    return hwcount;
                }

                public int getKccount() {
                    return kccount;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public String getPortname() {
                    return portname;
                }

                public void setDest_hwcount(int dest_hwcount) {
                    this.dest_hwcount = dest_hwcount;
                }

                public void setHwcount(int hwcount) {
                    this.hwcount = hwcount;
                }

                public void setKccount(int kccount) {
                    this.kccount = kccount;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }

                public void setPortname(String portname) {
                    this.portname = portname;
                }

                /**
                 * Builds a complete entry in one call in the order kccount, hwcount, dest_hwcount,
                 * latitude, longitude, portname; swapping the two doubles or the three ints would
                 * still compile.
                 */
                public PortInfo(int kccount,int hwcount,int dest_hwcount,double latitude,double longitude,String portname){
                    this.kccount=kccount;
                    this.hwcount=hwcount;
                    this.dest_hwcount=dest_hwcount;
                    this.latitude=latitude;
                    this.longitude=longitude;
                    this.portname=portname;
                }
            }
        }
    }
}
