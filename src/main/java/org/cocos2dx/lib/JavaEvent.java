/*
 * Keeps one lazily created, process-wide registry mapping event names to lists of listeners, each
 * paired with the object it was registered with. dispatchEvent calls every listener for a name in
 * registration order, passing that paired object and the event info; unknown names do nothing.
 */
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class JavaEvent {
	private static JavaEvent m_instance = null;
	private HashMap<String, ArrayList<CSelfEvent>> m_events = new HashMap<String, ArrayList<CSelfEvent>>();
	
	private JavaEvent(){}
	public static JavaEvent getInstance() 
	{
		if (m_instance == null) {
			m_instance = new JavaEvent();
		}
		return m_instance;
	}
	
	public void dispatchEvent(String evName,Object info){
		if(m_events.containsKey(evName)){
			ArrayList<CSelfEvent> iters = m_events.get(evName);
			// Iterating a copy lets a listener add or remove listeners during dispatch without a
			// ConcurrentModificationException; such changes take effect from the next dispatch.
			Iterator<CSelfEvent> it = new ArrayList<CSelfEvent>(iters).iterator();
	    	while(it.hasNext()){
	    		CSelfEvent iter = it.next();
	    		iter.m_iter.on(iter.m_self,info);
	    	}
		}
	}
	
	public void addEventListener(String evName,Object self,JavaEventInter iterEvent){
		ArrayList<CSelfEvent> iters;
		if(!m_events.containsKey(evName)){
			iters = new ArrayList<CSelfEvent>();
		}else{
			 iters = m_events.get(evName);
		}
		// The same listener can be added twice and is then called twice per dispatch.
		iters.add(new CSelfEvent(self,iterEvent));
		m_events.put(evName, iters);
	}
	
	public void removeEventListener(String evName,JavaEventInter iterEvent){
		if(m_events.containsKey(evName)){
			ArrayList<CSelfEvent> iters = m_events.get(evName);
			
			Iterator<CSelfEvent> it = iters.iterator();
			while(it.hasNext()){
				// Matching is by reference and ignores self, and only the first match is removed,
				// so a listener added twice needs two removals.
				if(it.next().m_iter==iterEvent){
					it.remove();
					return;
				}
	    	}
		}
	}

	class CSelfEvent{
		public Object 	   m_self;
		public JavaEventInter      m_iter;
		public CSelfEvent(Object self,JavaEventInter iterEvent){
			m_self = self;
			m_iter = iterEvent;
		}
	}
}
