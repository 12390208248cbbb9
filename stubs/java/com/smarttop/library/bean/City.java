// Stand-in for the address picker library's City bean (com.smarttop.library): one dictionary row.
package com.smarttop.library.bean;

public class City {
    public int id;
    public String code;
    public String name;
}
