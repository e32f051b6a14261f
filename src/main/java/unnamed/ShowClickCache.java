package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Keeps the show and click records as delimiter-joined strings in preferences.
 */
public class ShowClickCache extends BaseCache
{
  public ShowClickCache(Context context)
  {
    super(context);
  }

  public void addShow(String data)
  {
	  String s = data;
	  // A new record is appended only when the stored string is longer than 10 characters.
	  // Otherwise it replaces the stored value, so an empty "" simply becomes data.
	  if ((getShows()!= null)&& (getShows().length() > 10))
	    {
	      s = getShows().concat(delimiter).concat(data);
	    }
	  putString2("show", s);
  }

  public String getShows()
  {
	    return getString("show");
  }

  public void removeShows(List<String> show)
  {
    String daas = getShows();
    for (String data : show)
    {
      // Each record's text is removed wherever it appears, and then all leading delimiters are
      // stripped.
      daas = daas.replace(data, "");
    }
    for(;daas.startsWith(delimiter);){
    	daas = daas.substring(1);
    }
    putString2("show", daas);
  }

  public void addClick(String data)
  {
	String sss = data;
	  if ((getClicks()!= null)&& (getClicks().length() > 10))
	    {
	      sss = getClicks().concat(delimiter).concat(data);
	    }
	 putString2("click", sss);
  }
  
  public String getClicks()
  {
	    return getString("click");
  }

  public void removeClick(String data)
  {
    String dd = getClicks().replace(data, "");
    // Only one trailing delimiter is trimmed, left when the last record was removed.
    if(dd.endsWith(delimiter)){
    	dd=dd.substring(0, dd.length()-1);
    }
    Logger4.debug(true,  "", ""+dd);
    putString2("click",dd);
  }
}
