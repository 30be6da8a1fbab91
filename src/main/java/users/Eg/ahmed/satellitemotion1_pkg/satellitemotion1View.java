/*
 * Builds and runs the Swing window for a satellite-motion simulation and keeps its widgets and
 * drawing in step with the model's public fields. The constructor ties this view to the simulation
 * and model, builds every widget on the event dispatch thread in createControl, and registers a
 * listener per model variable. Values flow out through propagateValues, which copies each model
 * field into the view variable of the same name, and back in through read(String), which copies
 * one view value into the model. A per-variable flag shared by these methods lets blockVariable
 * stop outgoing copies for a variable until read or reset sets the flag again.
 */
package users.Eg.ahmed.satellitemotion1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;

/**
 * This class is the view for EJS Model: satellitemotion1
 * @see satellitemotion1Simulation
 * @see satellitemotion1
 */
@SuppressWarnings("all")
class satellitemotion1View extends EjsControl implements View {
	private satellitemotion1Simulation _simulation;
	private satellitemotion1 _model;

	/**
	 * Component handles filled in by createControl; they stay null until it has run, including
	 * during the first update() in the constructor.
	 */
	public Component Frame;
	public JPanel Panel;
	public JButton reset;
	public JButton twoStateButton;
	public JSliderDouble slider_lookang;
	public JCheckBox showv;
	public JCheckBox showa;
	public JButton Clear;
	public JPanel Panel2;
	public DrawingPanel2D DrawingPanel;
	public ElementImage star;
	public InteractiveTrace Trace;
	public InteractiveArrow Arrow;
	public InteractiveArrow Arrowa;
	public ElementImage earth;
	public InteractiveImage Image;
	/**
	 * One flag per model variable that propagateValues checks before writing that variable into
	 * the view. blockVariable clears a flag; read(String) for the same name and reset() set it
	 * again. All start true, so every variable is pushed on the first update.
	 */
	private boolean __range_canBeChanged__ = true,
		__xmin_canBeChanged__ = true,
		__xmax_canBeChanged__ = true,
		__ymin_canBeChanged__ = true,
		__ymax_canBeChanged__ = true,
		__t_canBeChanged__ = true,
		__dt_canBeChanged__ = true,
		__size_canBeChanged__ = true,
		__size2_canBeChanged__ = true,
		__stroke_canBeChanged__ = true,
		__w_canBeChanged__ = true,
		__w2_canBeChanged__ = true,
		__D_canBeChanged__ = true,
		__R_canBeChanged__ = true,
		__scale_canBeChanged__ = true,
		__c_canBeChanged__ = true,
		__pi_canBeChanged__ = true,
		__GM_canBeChanged__ = true,
		__x_canBeChanged__ = true,
		__y_canBeChanged__ = true,
		__vx_canBeChanged__ = true,
		__vy_canBeChanged__ = true,
		__cta_canBeChanged__ = true,
		__npt_canBeChanged__ = true,
		__ax_canBeChanged__ = true,
		__ay_canBeChanged__ = true,
		__plan_canBeChanged__ = true;

	/**
	 * The order of steps matters. The model is linked and reset before the first update, the
	 * widgets are built before the menu entries and second update, and listeners are added only
	 * once construction is done.
	 */
	public satellitemotion1View(satellitemotion1Simulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The model object comes from the simulation, and the cast assumes it is a
		// satellitemotion1.
		this._model = (satellitemotion1) _simulation.getModel();
		// Stores this view in the model's _view field, so the model holds a back-reference to the
		// view it is shown in.
		_model._view = this;

		// Registers the simulation and model under the names "_simulation" and "_model". Action
		// strings such as "_model._onExit()" in createControl use these names.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model's reset routine runs before initialize and the first update, so the values
		// first sent to the view are the ones it leaves behind.
		_model._resetModel();

		initialize();

		// Simulation updates stay off while the view is still being assembled and are switched
		// back on after the second update.
		setUpdateSimulation(false);

	   // System.getProperty returns null when "jnlp.codebase" is unset, and new URL(null) then
	   // throws MalformedURLException. The empty catch lets construction go on with no user
	   // codebase.
	   try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}

		// First push of model values, made before any widget exists.
		update();
		// Swing components must be created on the event dispatch thread. invokeAndWait blocks
		// until createControl finishes, so the code after it sees the built widgets. Either
		// exception is only printed, and construction continues.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch(InvocationTargetException exc) { exc.printStackTrace();
			} catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		// Called only after createControl, so the elements it lists already exist.
		addElementsMenuEntries();

		// Second push of model values, now reaching the widgets bound to them.
		update();

		setUpdateSimulation(true);

		// One listener per model variable, each with the action string apply("name") for its own
		// name. There are 27, matching the names handled in read(String), propagateValues and
		// blockVariable.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("w","apply(\"w\")");
		addListener("w2","apply(\"w2\")");
		addListener("D","apply(\"D\")");
		addListener("R","apply(\"R\")");
		addListener("scale","apply(\"scale\")");
		addListener("c","apply(\"c\")");
		addListener("pi","apply(\"pi\")");
		addListener("GM","apply(\"GM\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("cta","apply(\"cta\")");
		addListener("npt","apply(\"npt\")");
		addListener("ax","apply(\"ax\")");
		addListener("ay","apply(\"ay\")");
		addListener("plan","apply(\"plan\")");
	}
	


	/**
	 * Does nothing. Values come back into the model one at a time through read(String).
	 */
	public void read() {
	}
	
	/**
	 * Copies one view variable into the model field of the same name and re-enables outgoing
	 * copies for it. For example, dragging slider_lookang changes the view variable y, and
	 * read("y") then sets _model.y through getDouble and sets its flag to true. npt is read with
	 * getInt and plan with getBoolean, while the rest are doubles. An unknown name matches no
	 * branch and changes nothing.
	 */
	public void read(String _var) {
		if("range".equals(_var)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if("xmin".equals(_var)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if("xmax".equals(_var)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if("ymin".equals(_var)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if("ymax".equals(_var)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if("t".equals(_var)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_var)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("size".equals(_var)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if("size2".equals(_var)) {
			_model.size2 = getDouble("size2");
			__size2_canBeChanged__ = true;
		}
		if("stroke".equals(_var)) {
			_model.stroke = getDouble("stroke");
			__stroke_canBeChanged__ = true;
		}
		if("w".equals(_var)) {
			_model.w = getDouble("w");
			__w_canBeChanged__ = true;
		}
		if("w2".equals(_var)) {
			_model.w2 = getDouble("w2");
			__w2_canBeChanged__ = true;
		}
		if("D".equals(_var)) {
			_model.D = getDouble("D");
			__D_canBeChanged__ = true;
		}
		if("R".equals(_var)) {
			_model.R = getDouble("R");
			__R_canBeChanged__ = true;
		}
		if("scale".equals(_var)) {
			_model.scale = getDouble("scale");
			__scale_canBeChanged__ = true;
		}
		if("c".equals(_var)) {
			_model.c = getDouble("c");
			__c_canBeChanged__ = true;
		}
		if("pi".equals(_var)) {
			_model.pi = getDouble("pi");
			__pi_canBeChanged__ = true;
		}
		if("GM".equals(_var)) {
			_model.GM = getDouble("GM");
			__GM_canBeChanged__ = true;
		}
		if("x".equals(_var)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if("y".equals(_var)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if("vx".equals(_var)) {
			_model.vx = getDouble("vx");
			__vx_canBeChanged__ = true;
		}
		if("vy".equals(_var)) {
			_model.vy = getDouble("vy");
			__vy_canBeChanged__ = true;
		}
		if("cta".equals(_var)) {
			_model.cta = getDouble("cta");
			__cta_canBeChanged__ = true;
		}
		if("npt".equals(_var)) {
			_model.npt = getInt("npt");
			__npt_canBeChanged__ = true;
		}
		if("ax".equals(_var)) {
			_model.ax = getDouble("ax");
			__ax_canBeChanged__ = true;
		}
		if("ay".equals(_var)) {
			_model.ay = getDouble("ay");
			__ay_canBeChanged__ = true;
		}
		if("plan".equals(_var)) {
			_model.plan = getBoolean("plan");
			__plan_canBeChanged__ = true;
		}
	}
	
	public void propagateValues() {
		// The _isPlaying and _isPaused values have no flag and are sent on every call. They drive
		// the Reset button's enabled state and the two-state button.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each model field is copied only while its flag is true. So after blockVariable("x"),
		// later calls leave the view's x alone until read("x") or reset() sets the flag again.
		if(__range_canBeChanged__) setValue("range", _model.range);
		if(__xmin_canBeChanged__) setValue("xmin", _model.xmin);
		if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
		if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
		if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
		if(__t_canBeChanged__) setValue("t", _model.t);
		if(__dt_canBeChanged__) setValue("dt", _model.dt);
		if(__size_canBeChanged__) setValue("size", _model.size);
		if(__size2_canBeChanged__) setValue("size2", _model.size2);
		if(__stroke_canBeChanged__) setValue("stroke", _model.stroke);
		if(__w_canBeChanged__) setValue("w", _model.w);
		if(__w2_canBeChanged__) setValue("w2", _model.w2);
		if(__D_canBeChanged__) setValue("D", _model.D);
		if(__R_canBeChanged__) setValue("R", _model.R);
		if(__scale_canBeChanged__) setValue("scale", _model.scale);
		if(__c_canBeChanged__) setValue("c", _model.c);
		if(__pi_canBeChanged__) setValue("pi", _model.pi);
		if(__GM_canBeChanged__) setValue("GM", _model.GM);
		if(__x_canBeChanged__) setValue("x", _model.x);
		if(__y_canBeChanged__) setValue("y", _model.y);
		if(__vx_canBeChanged__) setValue("vx", _model.vx);
		if(__vy_canBeChanged__) setValue("vy", _model.vy);
		if(__cta_canBeChanged__) setValue("cta", _model.cta);
		if(__npt_canBeChanged__) setValue("npt", _model.npt);
		if(__ax_canBeChanged__) setValue("ax", _model.ax);
		if(__ay_canBeChanged__) setValue("ay", _model.ay);
		if(__plan_canBeChanged__) setValue("plan", _model.plan);
	}
	
	/**
	 * Clears the flag for the named variable so propagateValues stops overwriting it. A name that
	 * matches none of the 27 variables changes nothing.
	 */
	public void blockVariable(String _name) {
		if("range".equals(_name)) __range_canBeChanged__ = false;
		if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
		if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
		if("ymin".equals(_name)) __ymin_canBeChanged__ = false;
		if("ymax".equals(_name)) __ymax_canBeChanged__ = false;
		if("t".equals(_name)) __t_canBeChanged__ = false;
		if("dt".equals(_name)) __dt_canBeChanged__ = false;
		if("size".equals(_name)) __size_canBeChanged__ = false;
		if("size2".equals(_name)) __size2_canBeChanged__ = false;
		if("stroke".equals(_name)) __stroke_canBeChanged__ = false;
		if("w".equals(_name)) __w_canBeChanged__ = false;
		if("w2".equals(_name)) __w2_canBeChanged__ = false;
		if("D".equals(_name)) __D_canBeChanged__ = false;
		if("R".equals(_name)) __R_canBeChanged__ = false;
		if("scale".equals(_name)) __scale_canBeChanged__ = false;
		if("c".equals(_name)) __c_canBeChanged__ = false;
		if("pi".equals(_name)) __pi_canBeChanged__ = false;
		if("GM".equals(_name)) __GM_canBeChanged__ = false;
		if("x".equals(_name)) __x_canBeChanged__ = false;
		if("y".equals(_name)) __y_canBeChanged__ = false;
		if("vx".equals(_name)) __vx_canBeChanged__ = false;
		if("vy".equals(_name)) __vy_canBeChanged__ = false;
		if("cta".equals(_name)) __cta_canBeChanged__ = false;
		if("npt".equals(_name)) __npt_canBeChanged__ = false;
		if("ax".equals(_name)) __ax_canBeChanged__ = false;
		if("ay".equals(_name)) __ay_canBeChanged__ = false;
		if("plan".equals(_name)) __plan_canBeChanged__ = false;
	}

	/**
	 * Creates every widget and drawing element and registers each by name. A property value that
	 * names a variable, such as "x" or "npt", ties that property to the view variable
	 * propagateValues fills from the model. Every element gets updateAfterModelAction() as its
	 * second action.
	 */
	private void createControl() {
		// A hidden 100 by 100 frame registered under a fixed name. It is set invisible and is not
		// kept in a field.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// The main window. Its title and size ("617,517" by default) go through translateString,
		// which takes a lookup key and a default literal. Closing it runs _model._onExit().
		Frame = (Component)addElement(new ControlFrame(),"Frame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Satellite Motion\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","163,32")
			.setProperty("size",_simulation.translateString("View.Frame.size","\"617,517\""))
			.getObject();
		// Control bar at the south of the frame, laying out its children left to right with no
		// gaps.
		Panel = (JPanel)addElement(new ControlPanel(),"Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Frame")
			.setProperty("layout","FLOW:left,0,0")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","LOWERED_ETCHED")
			.setProperty("borderColor","200,220,208")
			.setProperty("background","DARKGRAY")
			.setProperty("foreground","WHITE")
			.getObject();
		// The Reset button's enabled state is bound to _isPaused, which propagateValues takes from
		// the simulation. So the button can only be clicked while the simulation is paused.
		reset = (JButton)addElement(new ControlButton(),"reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""))
			.setProperty("enabled","_isPaused")
			.setProperty("action","_model._method_for_reset_action()")
			.setProperty("size",_simulation.translateString("View.reset.size","\"80,35\""))
			.setProperty("foreground","WHITE")
			.getObject();
		// The button's state follows the _isPaused variable. Its two actions call separate model
		// methods, and its two labels are translated separately.
		twoStateButton = (JButton)addElement(new ControlTwoStateButton(),"twoStateButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","_isPaused")
			.setProperty("size",_simulation.translateString("View.twoStateButton.size","\"80,35\""))
			.setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Iniciar\""))
			.setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
			.setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pausa\""))
			.setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
			.getObject();
		// Bound to the model variable y, so moving it feeds read("y"). Its range is 1 to 3, and
		// its starting value sits inside that range.
		slider_lookang = (JSliderDouble)addElement(new ControlSlider(),"slider_lookang")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","y")
			.setProperty("value","1.5747200000000001")
			.setProperty("minimum","1")
			.setProperty("maximum","3")
			.setProperty("format",_simulation.translateString("View.slider_lookang.format","\"y = 0.0\""))
			.setProperty("foreground","WHITE")
			.getObject();
		// Bound to the view variable showv, which also sets the velocity arrow's visibility. The
		// box starts selected, and showv is not one of the 27 model variables copied by read or
		// propagateValues.
		showv = (JCheckBox)addElement(new ControlCheckBox(),"showv")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","showv")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.showv.text","\"Mostrar Velocidade\""))
			.setProperty("foreground","128,255,0")
			.getObject();
		// Bound to showa, which sets the visibility of the second arrow, Arrowa. It has no
		// starting selection set here.
		showa = (JCheckBox)addElement(new ControlCheckBox(),"showa")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","showa")
			.setProperty("text",_simulation.translateString("View.showa.text","\"Mostrar Força\""))
			.setProperty("foreground","255,128,0")
			.getObject();
		// Its action calls the model's clear method for the trace. Its label uses a bold 14-point
		// Arial font.
		Clear = (JButton)addElement(new ControlButton(),"Clear")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("text",_simulation.translateString("View.Clear.text","\"Clear Trace\""))
			.setProperty("action","_model._method_for_Clear_action()")
			.setProperty("size",_simulation.translateString("View.Clear.size","\"120,35\""))
			.setProperty("foreground","200,220,208")
			.setProperty("font","Arial,BOLD,14")
			.getObject();
		// Centre area of the frame, a one-row grid that holds the drawing panel.
		Panel2 = (JPanel)addElement(new ControlPanel(),"Panel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Frame")
			.setProperty("layout","grid:1,0,0,0")
			.setProperty("background","black")
			.getObject();
		// Autoscaling is off and the world bounds come from four model methods, so the visible
		// region changes only through them. The "square" setting keeps equal scales on both axes.
		DrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"DrawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel2")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","%_model._method_for_DrawingPanel_minimumX()%")
			.setProperty("maximumX","%_model._method_for_DrawingPanel_maximumX()%")
			.setProperty("minimumY","%_model._method_for_DrawingPanel_minimumY()%")
			.setProperty("maximumY","%_model._method_for_DrawingPanel_maximumY()%")
			.setProperty("square","true")
			.getObject();
		// Background image five world units on each side.
		star = (ElementImage)addElement(new ControlImage2D(),"star")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("imageFile",_simulation.translateString("View.star.imageFile","\"_data/stars2.jpg\""))
			.getObject();
		// Path of the satellite's (x, y) positions, capped at npt points. With norepeat set, the
		// same point is not added twice in a row.
		Trace = (InteractiveTrace)addElement(new ControlTrace(),"Trace")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("maxpoints","npt")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","WHITE")
			.getObject();
		// Arrow drawn from the satellite position with components (vx, vy), shown while showv is
		// true.
		Arrow = (InteractiveArrow)addElement(new ControlArrow(),"Arrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","vx")
			.setProperty("sizey","vy")
			.setProperty("visible","showv")
			.setProperty("enabled","true")
			.setProperty("color","192,255,0")
			.setProperty("secondaryColor","192,255,0")
			.getObject();
		// Arrow at the same position with components (ax, ay), shown while showa is true. Unlike
		// Arrow, it is created with enabled set to false.
		Arrowa = (InteractiveArrow)addElement(new ControlArrow(),"Arrowa")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","ax")
			.setProperty("sizey","ay")
			.setProperty("visible","showa")
			.setProperty("enabled","false")
			.setProperty("color","255,128,0")
			.setProperty("secondaryColor","255,128,0")
			.getObject();
		// Image fixed at the origin, 1.2 world units across, centred on that point. Its
		// transformation comes from a model method.
		earth = (ElementImage)addElement(new ControlImage2D(),"earth")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","1.2")
			.setProperty("sizeY","1.2")
			.setProperty("transformation","%_model._method_for_earth_transformation()%")
			.setProperty("visible","true")
			.setProperty("imageFile",_simulation.translateString("View.earth.imageFile","\"_data/earth.png\""))
			.setProperty("elementposition","CENTERED")
			.getObject();
		// Satellite image placed at (x, y) and sized w by w2, so changes to those model fields
		// move and resize it.
		Image = (InteractiveImage)addElement(new ControlImage(),"Image")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","w")
			.setProperty("sizey","w2")
			.setProperty("enabled","true")
			.setProperty("image",_simulation.translateString("View.Image.image","\"_data/sat1.png\""))
			.getObject();
	}

	/** Initialization method */
	public void reset() {
		// Reapplies only the constant properties set in createControl. Properties bound to
		// variables or model methods are not reapplied; the next propagation refreshes them.
		getElement("Frame")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Satellite Motion\""))
			.setProperty("visible","true");
		getElement("Panel")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","LOWERED_ETCHED")
			.setProperty("borderColor","200,220,208")
			.setProperty("background","DARKGRAY")
			.setProperty("foreground","WHITE");
		getElement("reset")
			.setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""))
			.setProperty("size",_simulation.translateString("View.reset.size","\"80,35\""))
			.setProperty("foreground","WHITE");
		getElement("twoStateButton")
			.setProperty("size",_simulation.translateString("View.twoStateButton.size","\"80,35\""))
			.setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Iniciar\""))
			.setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pausa\""));
		getElement("slider_lookang")
			.setProperty("value","1.5747200000000001")
			.setProperty("minimum","1")
			.setProperty("maximum","3")
			.setProperty("format",_simulation.translateString("View.slider_lookang.format","\"y = 0.0\""))
			.setProperty("foreground","WHITE");
		getElement("showv")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.showv.text","\"Mostrar Velocidade\""))
			.setProperty("foreground","128,255,0");
		getElement("showa")
			.setProperty("text",_simulation.translateString("View.showa.text","\"Mostrar Força\""))
			.setProperty("foreground","255,128,0");
		getElement("Clear")
			.setProperty("text",_simulation.translateString("View.Clear.text","\"Clear Trace\""))
			.setProperty("size",_simulation.translateString("View.Clear.size","\"120,35\""))
			.setProperty("foreground","200,220,208")
			.setProperty("font","Arial,BOLD,14");
		getElement("Panel2")
			.setProperty("background","black");
		getElement("DrawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("square","true");
		getElement("star")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("imageFile",_simulation.translateString("View.star.imageFile","\"_data/stars2.jpg\""));
		getElement("Trace")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","WHITE");
		getElement("Arrow")
			.setProperty("enabled","true")
			.setProperty("color","192,255,0")
			.setProperty("secondaryColor","192,255,0");
		getElement("Arrowa")
			.setProperty("enabled","false")
			.setProperty("color","255,128,0")
			.setProperty("secondaryColor","255,128,0");
		getElement("earth")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","1.2")
			.setProperty("sizeY","1.2")
			.setProperty("visible","true")
			.setProperty("imageFile",_simulation.translateString("View.earth.imageFile","\"_data/earth.png\""))
			.setProperty("elementposition","CENTERED");
		getElement("Image")
			.setProperty("enabled","true")
			.setProperty("image",_simulation.translateString("View.Image.image","\"_data/sat1.png\""));
		// Sets all 27 flags back to true so the next propagateValues writes every model variable
		// again. This undoes any earlier blockVariable calls.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__size2_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__w2_canBeChanged__ = true;
		__D_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__scale_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__GM_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__cta_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__ax_canBeChanged__ = true;
		__ay_canBeChanged__ = true;
		__plan_canBeChanged__ = true;
		// The library's own reset runs last, after the constant properties and flags have been
		// restored.
		super.reset();
	}
}
